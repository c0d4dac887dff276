package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;

public class WorkerRunnable implements Runnable{
	public final ConstraintTrackingWorker worker;
	public final ListenableFuture<ListenableWorker.Result> callback;
	public WorkerRunnable(
        ConstraintTrackingWorker worker,
        ListenableFuture<ListenableWorker.Result> callback){
		this.worker=worker;
		this.callback=callback;
	}

	/**
	 * Holding the lock on worker.mLock makes the check of worker.mAreConstraintsUnmet and the call it chooses happen
	 * together.
	 */
	@Override public void run(){
		synchronized(worker.mLock){
			if(worker.mAreConstraintsUnmet){
				worker.setFutureRetry();
			}else {
				this.worker.mFuture.setFuture(callback);
			}
		}
	}
}
