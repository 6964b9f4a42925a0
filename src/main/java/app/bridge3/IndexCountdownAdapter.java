package app.bridge3;

import android.os.CountDownTimer;

import app.env.util.IndexCountdownTimer;

public class IndexCountdownAdapter extends CountDownTimer {

    public final IndexCountdownTimer timer;

    public IndexCountdownAdapter(IndexCountdownTimer timer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timer = timer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timer.listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        IndexCountdownTimer.setFinished(timer, true);
        timer.listener.onFinish();
    }
}
