package ocs;

import android.os.CountDownTimer;

import com.pririra.launcher.view.LauncherWebView;

/** Closes the launcher screen when its time is up. */
public class LauncherCountDownTimer extends CountDownTimer {
	private final LauncherWebView activity;

	public LauncherCountDownTimer(LauncherWebView activity, int seconds, long intervalSeconds) {
		super(seconds * 1000L, intervalSeconds * 1000L);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		LauncherWebView.closeView(activity);
	}
}
