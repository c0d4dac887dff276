/*
 * Supplies two executors: workerExecutor passes tasks through a SerialExecutor over the given
 * background executor, so they run one at a time, and mainExecutor posts them to the main thread's
 * Handler.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {
	public final Executor mainExecutor;
	public final Executor workerExecutor;

	public DefaultTaskExecutor(final Executor backgroundExecutor){
		this.workerExecutor=new SerialExecutor(backgroundExecutor);
		// Binding the Handler to the main Looper lets this constructor run on any thread.
		this.mainHandler=new Handler(Looper.getMainLooper());
		this.mainExecutor=new MainExecutor(this.mainHandler);
	}

	public final Handler mainHandler;

	// Hands every task to the main thread's looper.
	class MainExecutor implements Executor {
		private final Handler handler;

		MainExecutor(Handler mainHandler){
			handler=mainHandler;
		}
		@Override
		public void execute(final Runnable runnable){
			// post queues the task to run later on the main thread, even when execute is called
			// from the main thread.
			this.handler.post(runnable);
		}
	}
}
