package risk;

import android.util.Log;

import lib.engine.api.util.MapUtils;

public final class RiskCheckRunnable implements Runnable {
	public final RiskScheduler scheduler;
	
	public RiskCheckRunnable(RiskScheduler scheduler) {
		this.scheduler = scheduler;
	}
	
	@Override
	public final void run() {
		if (MapUtils.debug) {
			Log.d(RiskScheduler.TAG, "check risk");
		}
		
		// Incremented on this runnable's thread before the report task is submitted.
		scheduler.count++;
		
		// Blocks this thread until the report task notifies the lock; the task is handed on while
		// the lock is held, so its notify can only come once this thread waits.
		synchronized (scheduler.lock) {
			MapUtils.execute(new RiskReportTask(scheduler));
			try {
				// Waits without a timeout. An interrupt also ends the wait, and run then returns
				// normally.
				scheduler.lock.wait();
			}catch (InterruptedException e) {
				if (MapUtils.debug) {
					Log.e(RiskScheduler.TAG, "exception: " + e);
					e.printStackTrace();
				}
			}
		}
	}
}
