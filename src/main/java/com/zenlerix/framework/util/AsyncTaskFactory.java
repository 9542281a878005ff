package com.zenlerix.framework.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs tasks one after another on a single background thread shared by all instances; each
 * task's callback runs on the main thread afterwards.
 */
public class AsyncTaskFactory {
	/**
	 * Static: every instance shares this one thread, so all tasks run in the order they were
	 * added. Daemon, so it never keeps the process alive.
	 */
	private static final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "AsyncTaskFactory");
			t.setDaemon(true);
			return t;
		}
	});

	public interface ITaskCallback {
		void onTaskComplete();
	}

	private AsyncTaskFactory() {
	}

	public static AsyncTaskFactory getNewInstance() {
		return new AsyncTaskFactory();
	}

	public void addSyncTask(final Runnable task, final ITaskCallback callback) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				// If the task throws, its callback is never posted.
				task.run();
				if (callback != null) {
					// Posted to the main looper only after the task has finished; callback may be
					// null.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							callback.onTaskComplete();
						}
					});
				}
			}
		});
	}
}
