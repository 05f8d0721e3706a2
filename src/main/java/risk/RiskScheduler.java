package risk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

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

	/**
	 * Starts the checks once per process: RiskCheckRunnable runs on the executor, each run a second
	 * after the last one was released.
	 */
	public static synchronized void schedule() {
		if (instance == null) {
			instance = new RiskScheduler();
			instance.future = instance.executor.scheduleWithFixedDelay(new RiskCheckRunnable(instance), 0, 1, TimeUnit.SECONDS);
		}
	}
}
