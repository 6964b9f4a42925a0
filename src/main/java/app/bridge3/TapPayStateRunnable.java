package app.bridge3;

import com.pririra.service.tappay.view.TapPayActivity;

import app.env.util.DebugLog2;

/**
 * 기능 : 상태 코드별 WebView 스크립트 실행
 * 주요 설명 : 상태 코드에 따라 WebView 로 전달
 */
public class TapPayStateRunnable implements java.lang.Runnable{

	public final TapPayActivity activity;

	public final int code;

	public TapPayStateRunnable(TapPayActivity activity, int code){
		this.activity = activity;
		this.code = code;
	}

	@Override
	public void run() {
		if(TapPayActivity.getWebView(activity) == null || TapPayActivity.getNfcAdapter(activity) == null){
			return;
		}
		if(code == 3){
			TapPayActivity.getWebView(activity).loadUrl(i_2.M(""));
			DebugLog2.logDebug(i_2.M(""), i_2.M(""));
		}
		else if(code == 1 || code == 5){
			TapPayActivity.getWebView(activity).loadUrl(i_2.M(""));
			DebugLog2.logDebug(i_2.M(""), i_2.M(""));
		}
	}
}
