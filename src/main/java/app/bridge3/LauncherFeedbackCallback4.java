package app.bridge3;

import E0.LauncherFeedbackHandler;
import E0.ConnectionRequests.ConnectionCallback;

import app.keys.AppSettings;

import app.env.util.DebugLog2;

/**
 * 기능 : 피드백 보고 Callback
 * 주요 설명 : 피드백 보고 완료 Callback
 */
public class LauncherFeedbackCallback4 implements ConnectionCallback {
	public final LauncherFeedbackHandler handler;

	public LauncherFeedbackCallback4(LauncherFeedbackHandler handler){
		this.handler = handler;
	}

	@Override
	public void onConnectionResult(AppSettings appSettings, String receivedMsg) {
		DebugLog2.logInfo(i_2.M(""), i_2.M(""));
	}

	@Override
	public void onConnectionFail(String errorCode, int errorText, String methodTag) {
		// do nothing
	}

	@Override
	public void onCanceled() {
		DebugLog2.logInfo(i_2.M(""), i_2.M(""));
	}

}
