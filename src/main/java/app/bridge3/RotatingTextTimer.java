package app.bridge3;

import android.os.CountDownTimer;

import com.pririra.util.PririraTextView;

/**
 * 텍스트 자동 순환을 위한 카운트다운 타이머
 */
public class RotatingTextTimer extends CountDownTimer {
    
    public final PririraTextView textView;
    public final PririraTextView displayView;

    public RotatingTextTimer(PririraTextView cgtv, long totalTime, long interval, PririraTextView tv) {
        super(totalTime, interval);

        // CGTextView 객체 저장
        textView = cgtv;
        displayView = tv;
    }

    /** onTick
     * 타이머 틱 콜백.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    /** onFinish
     * 타이머 종료 콜백.
     */
    @Override
    public void onFinish() {
        PririraTextView.incrementCurrentPage(textView);

        PririraTextView.setCurrentPage(textView, PririraTextView.getCurrentPage(textView) % PririraTextView.getLines(textView).size());

        displayView.invalidate();
    }
}
