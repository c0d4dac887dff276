package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkerRunnable implements Runnable{
	public final ConstraintTrackingWorker worker;
	public final e.f.c.a.a.a callback;
	public WorkerRunnable(
        ConstraintTrackingWorker worker,
        e.f.c.a.a.a callback){
		this.worker=worker;
		this.callback=callback;
	}

	/**
	 * Holding the lock on worker.f makes the check of worker.g and the call it chooses happen
	 * together.
	 */
	@Override public void run(){
		synchronized(worker.f){
			if(worker.g){
				worker.b();
			}else {
				this.worker.h_3.n(callback);
			}
		}
	}
}
