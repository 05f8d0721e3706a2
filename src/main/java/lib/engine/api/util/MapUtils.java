package lib.engine.api.util;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

/**
 * Runs tasks off the caller's thread, and logs what goes wrong when debug is on.
 */
public final class MapUtils {
	public static boolean debug = false;

	private static final ExecutorService executor = Executors.newCachedThreadPool(new NamedThreadFactory("map_utils"));

	public static void execute(Runnable task) {
		executor.execute(task);
	}

	public static StringBuilder builder(String start) {
		return new StringBuilder(start);
	}

	public static void handleException(Throwable t) {
		if (debug) {
			Log.e("MapUtils", "exception: " + t, t);
		}
	}
}
