package com.velbenor.cjmall.beacon.sharedPreference;

import android.content.Context;

import com.velbenor.common.sharedpreference.SharedPreference;

/**
 * BEACON 관련 설정 SharedPreference
 */
public class BeaconSharedPreference extends SharedPreference {
	public static final String PREF_VALUE_BEACON_EVENT_AGREE = "beacon_event_agree";         // 비콘 이벤트 동의
    public static final String PREF_VALUE_BEACON_BLUETOOTH_AGREE = "beacon_bluetooth_agree"; // 비콘 블루투스 On 동의

	/**
	 * 비콘 이벤트 동의
	 */
	public static boolean getBeaconEventAgree(Context context) {
		return getBooleanValue(context, PREF_VALUE_BEACON_EVENT_AGREE, false);			
	}
	
	/**
	 * 비콘 이벤트 동의
	 */
	public static void setBeaconEventAgree(Context context, boolean data) {
		setBooleanValue(context, PREF_VALUE_BEACON_EVENT_AGREE, data);
	}

    /**
     * 비콘 블루투스 ON 동의
     */
    public static boolean getBeaconBluetoothAgree(Context context) {
        return getBooleanValue(context, PREF_VALUE_BEACON_BLUETOOTH_AGREE, false);
    }

    /**
     * 비콘 블루투스 ON 동의
     */
    public static void setBeaconBluetoothAgree(Context context, boolean data) {
        setBooleanValue(context, PREF_VALUE_BEACON_BLUETOOTH_AGREE, data);
    }
}
