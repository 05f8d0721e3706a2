package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread it makes after the pool, numbered from 1; the threads are daemons.
 */
public final class NamedThreadFactory implements ThreadFactory {
	private final String name;
	private final AtomicInteger number = new AtomicInteger();

	public NamedThreadFactory(String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, name + "-" + number.incrementAndGet());
		thread.setDaemon(true);
		return thread;
	}
}
