/*
 * Derives a device identifier from the Wi-Fi MAC address, falling back to a hash of ANDROID_ID and
 * then to the telephony device ID; it returns "" when every source fails or an exception occurs.
 */
package com.velbenor.commons.udid;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.velbenor.common.util.OShoppingLog;

public class UDIDUtil {
	public final static String TAG = UDIDUtil.class.getSimpleName();
	
	/**
	 * UDID를 만들기 위해 Wifi의 Mac Address, ANDROID_ID 또는 IMEI를 가져온다.
	 * @return String UDID
	 */
	public static String makeUDID(Context context) {
		String uuid = "";
		try{
			WifiManager wfManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			String wfAddress = null;
			// When Wi-Fi is off, it is switched on to read the MAC, and the finally block switches
			// it off again even after a failed read.
			if(!wfManager.isWifiEnabled()) {
				OShoppingLog.e("SHOPAPP_V5", "Wifi On");
				wfManager.setWifiEnabled(true);
				try {
					WifiInfo info = wfManager.getConnectionInfo();
					wfAddress = info.getMacAddress();
				} catch (Exception e) {
					wfManager.setWifiEnabled(false);
					OShoppingLog.e("SHOPAPP_V5", "Wifi Off");
				} finally {
					wfManager.setWifiEnabled(false);
					OShoppingLog.e("SHOPAPP_V5", "Wifi Off");
				}
			} else {
				WifiInfo info = wfManager.getConnectionInfo();
				wfAddress = info.getMacAddress();
			}
			
			// A MAC is used unless it is null, empty or exactly "02:00:00:00:00:00"; the colons
			// are removed and "A" is prefixed, so "aa:bb:cc:dd:ee:ff" gives "Aaabbccddeeff".
			if (wfAddress != null && wfAddress.compareTo("") != 0 && wfAddress.compareTo("02:00:00:00:00:00") != 0) {
				uuid = "A" + wfAddress.replaceAll(":", "");
			} else {
				// Wifi off 상태와 receiver가 등록해지 되어 있을때, mac address 를 구할 수 없 다.
				String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				Integer i = androidId.hashCode();
				// Only a positive hash is used: a hash of 255 gives "Aff", which is later padded
				// to "Aff0000000000". A zero or negative hash falls through to the device ID.
				if (i > 0) {
					uuid = "A" + Integer.toHexString(i.intValue());
				} else {
					TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
					if(tm.getDeviceId() != null){
						// An all-digit device ID is read as decimal and written in hex, so "12345"
						// becomes "3039"; any other device ID is kept as it is.
						uuid = tm.getDeviceId().matches("\\d+") ? Long.toHexString(Long.parseLong(tm.getDeviceId())) : tm.getDeviceId();
					}else{
						OShoppingLog.d("SHOPAPP_V5", "Not Found UDID");
					}
				}
				int len = uuid.length();
				// On the fallback paths, zeros are appended until the result has 13 characters, so
				// "3039" becomes "3039000000000"; longer values stay unchanged.
				for (int n = len; n < 13; n++) {
					uuid = uuid + "0";
				}
			}
		} catch(Exception e) {
			OShoppingLog.e("SHOPAPP_V5", "UDID Factory " + e.getMessage());
		}
		OShoppingLog.DEBUG_LOG(TAG, "makeUDID() udid is : " + uuid);
		return uuid;
	}
}
