package risk;

import android.util.Log;

import lib.engine.api.util.MapUtils;

/**
 * Reports one risk check (logged when debug), then releases the check that waits on the lock.
 */
public final class RiskReportTask implements Runnable {
	public final RiskScheduler scheduler;

	public RiskReportTask(RiskScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void run() {
		if (MapUtils.debug) {
			Log.d(RiskScheduler.TAG, "report risk check " + scheduler.count);
		}
		synchronized (scheduler.lock) {
			scheduler.lock.notifyAll();
		}
	}
}
