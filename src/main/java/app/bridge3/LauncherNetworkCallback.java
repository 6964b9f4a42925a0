package app.bridge3;

import E0.LauncherNetworkInterface;
import E0.ConnectionRequests.ConnectionListener;

import app.keys.AppSettings;

import app.env.util.DebugLog2;

/**
 * 기능 : 서버 연결 Callback
 * 주요 설명 : 서버 리턴시, 결과 처리 및 메시지 전달
 */
public class LauncherNetworkCallback implements ConnectionListener {

	public final LauncherNetworkInterface networkInterface;

	public LauncherNetworkCallback(LauncherNetworkInterface networkInterface){
		this.networkInterface = networkInterface;
	}

	@Override
	public void onConnectionResult(AppSettings appSettings, String receivedMsg, Object msgHandler) {
		DebugLog2.logInfo(i_2.M(""), i_2.M(""));
		String feedbackCode = LauncherNetworkInterface.applyRegistrationFor(networkInterface, appSettings, receivedMsg);
		LauncherNetworkInterface.sendErrorFor(networkInterface, feedbackCode); // 결과코드 전달
	}

	@Override
	public void onConnectionFail() {
		DebugLog2.logInfo(i_2.M(""), i_2.M(""));
		LauncherNetworkInterface.sendErrorFor(networkInterface, i_2.M("")); // 결과코드 전달
	}

	@Override
	public void onCanceled() {
		DebugLog2.logInfo(i_2.M(""), i_2.M(""));
		LauncherNetworkInterface.sendErrorFor(networkInterface, i_2.M("")); // 결과코드 전달
	}

}
