package risk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import lib.engine.api.util.MapUtils;
import threads.NamedThreadFactory;

public final class RiskScheduler {
	public static RiskScheduler instance;
	
	public static final String TAG = MapUtils.builder("CC.").append(RiskScheduler.class.getSimpleName()).toString();
	
	public ScheduledFuture future;
	
	public Object lock = new Object();
	
	public int count = 0;
	
	/**
	 * With a single thread, a run blocked on lock holds up every later task on this executor.
	 */
	public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, new NamedThreadFactory("pool_c_r"));
}
