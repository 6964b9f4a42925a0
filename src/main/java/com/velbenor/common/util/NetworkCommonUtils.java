package com.velbenor.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.velbenor.AppResources;

public class NetworkCommonUtils {
	/**
	 * Same value as ConnectivityManager.TYPE_WIMAX. isWiMAXNetworkConnected passes it to
	 * getNetworkInfo.
	 */
	public static final int TYPE_WIMAX = 6;
	
	/**
	 * 네트워크 환경을 체크한다.
	 * 3G/4G 또는 WIFI가 연결되어 있지 않으면 Toast를 보여준다.
	 * 
	 * @param context
	 */
	public static void checkNetwork(Context context) {
		if (!isMobileNetworkConnected(context)) {
			Toast.makeText(context,
					AppResources.string.network_exception, Toast.LENGTH_SHORT).show();
		}
	}
	
    /**
     * 인터넷 연결 체크 -android.permission.ACCESS_NETWORK_STATE permission 필요(AndroidManifest.xml)
     * @return true : 인터넷 연결 상태, false: 인터넷 연결 아닌 상태
     */
	public static boolean isMobileNetworkConnected(Context context) {
        if (context !=null ) {
        	ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        	if (connManager != null) {
        		NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        		NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        		// Despite the name, Wi-Fi and WiMAX count as well, and any one of the three being
        		// connected returns true.
        		if((mobileInfo != null && mobileInfo.isConnected()) 
        				|| (wifiInfo != null && wifiInfo.isConnected())
        				|| isWiMAXNetworkConnected(connManager)){
        			return true;
        		}
        	}
        }
        
        return false;
    }

	public static boolean isMobileNetworkConnectedUpdate(Context context){
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				// Only the active network is examined, and a connection still being set up counts.
				// Active types other than Wi-Fi or mobile, WiMAX included, return false.
				NetworkInfo mobile = connectivityManager.getActiveNetworkInfo();
				// isConnectedOrConnecting() 는 접속 시도를 포함하여 true 를 리턴함.
				if (mobile != null && mobile.getType() == ConnectivityManager.TYPE_WIFI && mobile.isConnectedOrConnecting()) {
					return true;
				} else if (mobile != null && mobile.getType() == ConnectivityManager.TYPE_MOBILE && mobile.isConnectedOrConnecting()) {
					return true;
				}
			}
		}
		return false;
	}

	/*
	 * 모바일 네트워크(3G/4G) 또는 WiMAX가 연결되어 있는지 체크.<br/>
	 * WIFI는 포함하지 않음.<br/>
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isOnlyMobileNetworkConnected(Context context) {
		boolean isConnected = false;

		if (context != null) {
			ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager != null) {
				NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

				/*
				 * 3G및 4G등 모바일의 인터넷이 연결된 상태인 경우
				 */
				if (mobileInfo != null && mobileInfo.isConnected() == true) {
					isConnected = true;
				}
				/*
				 * WiMAX가 연결되어 있는 경우
				 */
				else if (isWiMAXNetworkConnected(manager)) {
					isConnected = true;
				}
			}
		}

		return isConnected;
	}

	/*
	 * ConnectivityManager를 이용해서 현재 WiFi 또는 WiMAX 연결 상태를 체크
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isOnlyWifiConnected(Context context) {
		boolean isConnected = false;

		if (context != null) {
			ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager != null) {
				NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

				/*
				 * WiFi가 연결된 상태인 경우
				 */
				if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected() == true) {
					isConnected = true;
				}
				/*
				 * WiMAX가 연결되어 있는 경우
				 */
				else if (isWiMAXNetworkConnected(manager)) {
					isConnected = true;
				}
			}
		}

		return isConnected;
	}

	/**
	 * 와이맥스 사용중인지 체크
	 * @param cm
     * @return
     */
	private static boolean isWiMAXNetworkConnected(ConnectivityManager cm) {
		// Returns false when the device reports no WiMAX network at all.
		NetworkInfo networkInfo = cm.getNetworkInfo(TYPE_WIMAX);
		return networkInfo != null && networkInfo.isConnected();
	}
}
