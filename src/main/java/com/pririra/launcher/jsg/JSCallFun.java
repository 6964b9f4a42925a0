/*
 * Exposes methods to JavaScript in a WebView and passes each call on to ServiceBridge. Some calls
 * go to ServiceBridge directly, such as launching an app or a browser. Others, such as view
 * changes and screen-capture toggles, are posted as Messages to the handler that ServiceBridge
 * returns. Those message-based calls do nothing when ServiceBridge has no handler. A static helper
 * XOR-transforms a string with two alternating key characters.
 */
package com.pririra.launcher.jsg;

import a1.AppLog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import ocs.ServiceBridge;
import ocs.StringUtil;
import ocs.MessagePayload;
import ocs.JsStrings;
import ocs.ViewInfo;

public class JSCallFun {
	/**
	 * Only one of mContext and mActivity is set, by whichever constructor ran; the other stays
	 * null.
	 */
	private Context mContext;
	private Activity mActivity;

    public JSCallFun(Context context) {
        this.mContext = context;
    }

    public JSCallFun(Activity activity) {
        this.mActivity = activity;
    }
    
    /**
     * Works backward from the last index, XORing characters alternately with 'e' and 'y', so the
     * last character always uses 'e': a 4-character input uses y,e,y,e from index 0 and a
     * 3-character one uses e,y,e. Applying it twice returns the input. An empty string yields an
     * empty string, and null throws when toCharArray is called.
     */
    public static String decryptString(String pass){
		String ret = "";
		char[] chArray = pass.toCharArray();
		char[] orgchArray = new char[chArray.length];
		char ch;
		
		for(int i=chArray.length-1; i>=0; i--){
			ch = chArray[i];
			orgchArray[i] = (char) (ch ^ 'e');
			// At index 0 there is no partner character, so an odd-length input stops here instead
			// of reading index -1.
			if(i-1 < 0)
				break;
			// This second decrement, plus the loop's own i--, moves two positions per pass.
			i--;
			ch = chArray[i];
			orgchArray[i] = (char) (ch ^ 'y');
		}
		
		ret = new String(orgchArray);
		
		return ret;
	}
    
    /**
     * Set Webview 사이즈를 조절한다.
     */
    @JavascriptInterface
    public void adjustViewSize(String info){
    	// JavaScript interface methods run on a WebView background thread, so the sizing request
    	// is posted to the handler instead of touching views here.
    	AppLog.log(JsStrings.decryptString(""), JsStrings.decryptString("")+info);
    	Handler handler = ServiceBridge.getHandler();
    	if(handler != null){
    		// The raw info string from the page goes to setSize, is wrapped in a MessagePayload
    		// and is sent with what code 1006.
    		ViewInfo view = new ViewInfo(null, true);
    		view.setSize(info);
    		
    		MessagePayload payload = new MessagePayload();
    		payload.setPayload(view);
    		
    		handler.sendMessage(Message.obtain(handler, 1006, payload));
    	}
    }
  	/**
  	 * 외부 애플리케이션을 실행시킨다.
  	 * @param packageName 패키지명
  	 * @param activityName 액티비티명
  	 * @param launch 애플리케이션 실행 후 단말런처를 종료시킨다.
  	 */
  	@JavascriptInterface
  	public void executeApplication(String packageName, String activityName, String data, String launch){
  		// An empty package name ends the call before anything is started.
  		if(StringUtil.isEmpty(packageName))
  			return;
  		
  		boolean result = ServiceBridge.startApplication(packageName, activityName, data);
  		ServiceBridge.logResult(Boolean.toString(result));
  		
  		// The launcher is finished only when launch parses as true, ignoring case, and the start
  		// succeeded, so a failed start keeps the launcher open.
  		if(!StringUtil.isEmpty(launch) && (Boolean.parseBoolean(launch) == true) && result){
  			ServiceBridge.finishLauncher();
  		}
  	}
  	  
  	// 웹브라우저를 실행함
	@JavascriptInterface
  	public void executeBrowser(String url, String newBrowser){
  		if(StringUtil.isEmpty(url))
  			return;
  		
  		// Any newBrowser value other than true (ignoring case), including null, passes false.
  		ServiceBridge.openBrowser(url, Boolean.parseBoolean(newBrowser));
  	}
  	
    @JavascriptInterface
    public void hideView(){
    	AppLog.log(JsStrings.decryptString(""), JsStrings.decryptString(""));
    	Handler handler = ServiceBridge.getHandler();
    	if(handler != null){
    		// Sends what code 5 with no payload; nothing is sent when there is no handler.
    		handler.sendMessage(Message.obtain(handler, 5, null));
    	}
    }

	@JavascriptInterface
	public boolean isSupportCropWebVoice() {
		// Always reports support, whatever the device.
		return true;
	}
  	
    @JavascriptInterface
    public void isSupportWVWebViewCheckStatus(){
   		ServiceBridge.checkWVWebViewStatus();
    }
    
    @JavascriptInterface
    public void isVisibleWVWebView(){
    	ServiceBridge.checkWVWebViewVisible();
    }
    
    /**
     * 단말 화면 공유 일시중지
     */
    @JavascriptInterface
    public void setCaptureOff(){
    	AppLog.log(JsStrings.decryptString(""), JsStrings.decryptString(""));
    	Handler handler = ServiceBridge.getHandler();
    	if(handler != null){
    		// Capture off and capture on use the paired codes 1005 and 1004, both without a
    		// payload.
    		handler.sendMessage(Message.obtain(handler, 1005, null));
    	}
    }
    
    /**
     * 단말 화면 공유 재개
     */
    @JavascriptInterface
    public void setCaptureOn(){
    	AppLog.log(JsStrings.decryptString(""), JsStrings.decryptString(""));
    	Handler handler = ServiceBridge.getHandler();
    	if(handler != null){
    		handler.sendMessage(Message.obtain(handler, 1004, null));
    	}
    }
    
    @JavascriptInterface
    public void showView(String info){
    	AppLog.log(JsStrings.decryptString(""), JsStrings.decryptString(""));
    	Handler handler = ServiceBridge.getHandler();
    	if(handler != null){
    		ViewInfo view = new ViewInfo(null, true);
    		// Unlike adjustViewSize, info becomes the view target here, and the message goes out
    		// with code 4.
    		view.setTarget(info);
    		MessagePayload payload = new MessagePayload();
    		payload.setPayload(view);
    		
    		handler.sendMessage(Message.obtain(handler, 4, payload));
    	}
    }
}
