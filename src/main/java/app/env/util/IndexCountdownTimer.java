package app.env.util;

import app.bridge3.IndexCountdownAdapter;

/**
 * A countdown that tells its listener each tick and the end, and remembers whether it ended.
 */
public class IndexCountdownTimer {

    public interface Listener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public final Listener listener;
    private final IndexCountdownAdapter timer;
    private boolean finished;

    public IndexCountdownTimer(long millisInFuture, long countDownInterval, Listener listener) {
        this.listener = listener;
        this.timer = new IndexCountdownAdapter(this, millisInFuture, countDownInterval);
    }

    public static void setFinished(IndexCountdownTimer t, boolean finished) {
        t.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public void start() {
        finished = false;
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
