/*
 * Holds one lazily built thread pool, with the instance supplied by SessionHolder. ensureExecutor
 * must run before shutdownExecutor or getExecutor, since the field starts null. After a shutdown,
 * ensureExecutor builds a fresh pool in place of the old one.
 */
package app.env.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.bridge3.SessionHolder;
import app.bridge3.StringDecoder;

public class TaskExecutor {
    private ExecutorService executor;

    public static TaskExecutor getInstance() {
        return SessionHolder.getInstance();
    }


    public void shutdownExecutor() {
        // Repeated calls do nothing. shutdown lets already queued tasks finish but accepts no new
        // ones.
        if (executor.isShutdown()) {
            return;
        }

        executor.shutdown();
        DebugLog2.logError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void ensureExecutor() {
        if (executor == null) {
            // With an unbounded queue, tasks beyond the four busy core threads wait in the queue
            // rather than starting extra threads.
            executor = new ThreadPoolExecutor(4, 8,
                    1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        } else {
            if (executor.isShutdown()) {
                executor = new ThreadPoolExecutor(4, 8,
                        1, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>());
            }
        }
    }
}
