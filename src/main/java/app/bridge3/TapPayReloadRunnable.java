package app.bridge3;

import com.pririra.service.tappay.view.TapPayActivity;

import app.env.util.DebugLog2;

/**
 * 기능 : WebView 스크립트 실행
 * 주요 설명 : WebView 로 스크립트 전달 후 이력 기록
 */
public class TapPayReloadRunnable implements Runnable{

	public final TapPayConnectionCallback owner;

	public TapPayReloadRunnable(TapPayConnectionCallback owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		if(TapPayActivity.getWebView(owner.activity) == null){
			return;
		}
		TapPayActivity.getWebView(owner.activity).loadUrl(i_2.M(""));
		DebugLog2.logDebug(i_2.M(""), i_2.M(""));
	}
}
