package app.env.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.keys.AppSettings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * The call-centre module's task pool takes tasks again once it is ensured after a shutdown, while earlier tasks still
 * run; a settings object keeps what it holds when another answer is parsed into a second one.
 */
public class TaskExecutorTest {

    @Test
    public void ensuredAfterShutdownTakesTasksWhileEarlierOnesRun() throws Exception {
        TaskExecutor tasks = new TaskExecutor();
        tasks.ensureExecutor();
        CountDownLatch release = new CountDownLatch(1);
        tasks.getExecutor().execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        tasks.shutdownExecutor();
        tasks.ensureExecutor();
        try {
            assertEquals("ran", tasks.getExecutor().submit(() -> "ran").get(10, TimeUnit.SECONDS));
        } finally {
            release.countDown();
        }
    }

    @Test
    public void secondSettingsObjectLeavesTheFirstOnesItems() {
        AppSettings first = new AppSettings();
        List<String> services = Collections.singletonList("service");
        first.setItems(services);
        new AppSettings();
        assertSame(services, first.getItems());
    }
}
