/*
 * Checks that DefaultTaskExecutor's worker executor runs tasks one at a time and in submission
 * order even on a four-thread pool, and that its main executor posts tasks to the main looper
 * instead of running them at once.
 */
package app.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {

    @Test
    public void backgroundTasksRunOneAtATimeInOrder() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger maxRunning = new AtomicInteger();
        // The latch waits for all ten tasks, with a five-second limit so that a stuck queue fails
        // the test instead of hanging it.
        CountDownLatch done = new CountDownLatch(10);
        for (int i = 0; i < 10; i++) {
            int n = i;
            executor.workerExecutor.execute(() -> {
                // maxRunning keeps the highest number of tasks running at once; it must stay at 1,
                // and the sleep widens the window in which an overlap would show.
                maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                try { Thread.sleep(5); } catch (InterruptedException ignored) { }
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), order);
        assertEquals(1, maxRunning.get());
    }

    @Test
    public void mainTasksRunOnMainLooperWhenIdled() {
        // Runnable::run serves as the background executor here, so only the main executor's
        // posting is under test.
        DefaultTaskExecutor executor = new DefaultTaskExecutor(Runnable::run);
        List<Object> ran = new ArrayList<>();
        executor.mainExecutor.execute(() -> ran.add(Looper.myLooper()));
        executor.mainExecutor.execute(() -> ran.add(Thread.currentThread()));
        // Nothing has run yet, because the tasks are only posted until the main looper idles.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper(), Looper.getMainLooper().getThread()), ran);
    }
}
