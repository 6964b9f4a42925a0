/*
 * Reports the device UDID to the server in one of two request modes. Both public updaters start a
 * named thread that runs updateUDIDToServer. That method reads the stored UDID, or makes one with
 * UDIDUtil and stores it, then builds the query parameters and sends a GET through
 * OSDataSetHandler to the URL APIResManager gives for 100008. Any exception is logged, not
 * rethrown.
 */
package com.velbenor.commons.udid;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.commons.libsHelper.MobileAppTrackerHelper;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;

import java.util.HashMap;

public class UDIDManager {
	
	private static final String TAG = "UDIDManager";

	/**
	 * Sent as req_mode; the customer-number mode also changes whether a request is sent at all.
	 */
	public static final String REQ_MODE_UDID_UPDATE = "2";
	public static final String REQ_MODE_CUST_NO_UPDATE = "5";
	
	private Context mContext;

	public UDIDManager(Context context) {
		mContext = context;
	}
	
	/**
	 * 고객번호가 변함이 없을때 UDID만 업데이트 할때 사용한다.
	 * @param custNo
	 */
	public void updateUDID(final String custNo) {
		// The caller returns at once and gets no result or error back; any outcome is only logged.
		Thread t = 
			new Thread(new Runnable() {
				public void run() {
					updateUDIDToServer(REQ_MODE_UDID_UPDATE, custNo);
				}
			}, "[[UDIDManager updateUDID thread]]");
		
		t.start();
	} 
	
	/**
	 * 단말에 로그인 될때, 고객번호가 업데이트 된다.
	 * @param custNo
	 */
	public void updateCustNo(final String custNo) {
		Thread t = 
			new Thread(new Runnable() {
				public void run() {
					updateUDIDToServer(REQ_MODE_CUST_NO_UPDATE, custNo);
				}
			}, "[[UDIDManager updateCustNo thread]]");
		
		t.start();
	}
	
	/**
	 * 서버에 UDID와 고객번호를 업데이트 한다.
	 * @param reqMode
	 * @param custNo
	 */
	public void updateUDIDToServer(String reqMode, String custNo) {
		try {
			String udid = "";

			// An empty stored value triggers generation and storage, so later calls reuse the same
			// UDID; if makeUDID returns "", the stored value stays empty and generation is retried
			// on the next call.
			if(CommonSharedPreference.getUDID(mContext).compareTo("") == 0)
			{
				udid = UDIDUtil.makeUDID(mContext);
				CommonSharedPreference.setUDID(mContext, udid);
			}
			else
			{
				udid = CommonSharedPreference.getUDID(mContext);
			}
			
			// Without a UDID no request is sent.
			if (TextUtils.isEmpty(udid)) {
				return;
			}

			OSDataSetHandler dataSetHandler = new OSDataSetHandler();

			String appName = "shopapp";

			HashMap<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("udid", udid);
			urlParams.put("app_nm", appName);
			urlParams.put("app_ver", mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
			urlParams.put("ud_os", "android");
			urlParams.put("aid", MobileAppTrackerHelper.getGoogleAdvertiserId());
			urlParams.put("req_mode", reqMode);
			urlParams.put("cust_no", custNo);

			for (String key : urlParams.keySet()) {
				OShoppingLog.DEBUG_LOG(TAG, "[updateUDIDToServer] " + key + " ==> " + urlParams.get(key));
			}
			
			// 고객번호 업데이트 요청에서 고객번호가 없으면 업데이트 하지 않는다
			if (REQ_MODE_CUST_NO_UPDATE.equals(reqMode)) {
				
				// In customer-number mode an empty or null custNo skips the request, although the
				// parameters are still built and logged.
				if (!TextUtils.isEmpty(custNo)) {
					String url = APIResManager.getApiUrl(mContext, 100008, 0);
					dataSetHandler.requestGet(mContext, url, urlParams);
				}
				
			} else {			
				String url = APIResManager.getApiUrl(mContext, 100008, 0);
				dataSetHandler.requestGet(mContext, url, urlParams);
			}
			
		}  catch(Exception e) {
			OShoppingLog.e(TAG, "[UDID Manager Error] " + e.getMessage());
		}
	}
}
