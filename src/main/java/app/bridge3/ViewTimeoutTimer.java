/*
 * Counts down for the given time and, when it ends, tells the web view it timed out; intermediate
 * ticks do nothing.
 */
package app.bridge3;

import android.os.CountDownTimer;

import com.pririra.service.callquest.visualLink.VLWebView;

public class ViewTimeoutTimer extends CountDownTimer {
    public final VLWebView webView;

    public ViewTimeoutTimer(VLWebView webView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.webView = webView;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        VLWebView.handleTimeout(webView);
    }
}
