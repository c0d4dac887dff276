/*
 * Checks how WorkerRunnable passes an inner future's outcome on to a ConstraintTrackingWorker's
 * own future. With constraints unmet, the worker reports retry whatever the inner future returns;
 * otherwise the inner result is handed on unchanged, and only once it arrives.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkerRunnableTest {

    private static ConstraintTrackingWorker worker() {
        // A direct executor runs work on the calling thread, so nothing in these tests waits on a
        // background pool.
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
    }

    @Test
    public void unmetConstraintsSetRetry() throws Exception {
        ConstraintTrackingWorker worker = worker();
        worker.mAreConstraintsUnmet = true;
        SettableFuture<Result> inner = SettableFuture.create();
        new WorkerRunnable(worker, inner).run();
        // A failure from the inner future still comes out as retry, because the unmet flag decides
        // the result.
        inner.set(Result.failure());
        assertEquals(Result.retry(), worker.mFuture.get());
    }

    @Test
    public void metConstraintsHandOnInnerFuture() throws Exception {
        ConstraintTrackingWorker worker = worker();
        SettableFuture<Result> inner = SettableFuture.create();
        new WorkerRunnable(worker, inner).run();
        // Running the runnable alone settles nothing; the worker's future stays pending until the
        // inner one completes.
        assertFalse(worker.mFuture.isDone());
        Result success = Result.success(new Data.Builder().putInt("n", 3).build());
        inner.set(success);
        assertEquals(success, worker.mFuture.get());
    }
}
