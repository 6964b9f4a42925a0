/*
 * Static helpers on top of SharedPreference that keep the top-menu packet string and the center
 * popup info under fixed keys. The menu packet falls back to the bundled asset defaultgnb.json
 * whenever the stored string is empty, so callers get a default menu before any packet has been
 * saved. The popup info is saved and loaded as an object through setObjectValue and
 * getObjectValue.
 */
package com.velbenor.cjmall.main.sharedPreference;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.main.model.MainPopUpData;

import java.io.IOException;
import java.io.InputStream;

/**
 * 메인 프리퍼런스 정보를 관리하는 클래스 
 */
public class MainSharedPreference extends SharedPreference {
	public static final String PREF_VALUE_HOME_MENU_PACKET = "home_menu_packet";
	public static final String PREF_VALUE_MAIN_CENTER_POPUP = "main_center_popup";
	public static final String PREF_VALUE_MAIN_CENTER_POPUP_CLOSE_FOREVER = "main_center_popup_close_forever";
	
	/**
	 * 상단메뉴 (GNB) 패킷 정보
	 */
	public static void setHomeMenuPacket(Context context, String homeMenuPacket) {
		setStringValue(context, PREF_VALUE_HOME_MENU_PACKET, homeMenuPacket);
	}
	
	/**
	 * 상단메뉴 (GNB) 패킷 정보
	 */
	public static String getHomeMenuPacket(Context context) {
		String string = null; 
		// A missing or empty stored packet triggers the asset fallback; if reading the asset
		// throws IOException, the method returns null.
		if(TextUtils.isEmpty(getStringValue(context, PREF_VALUE_HOME_MENU_PACKET))) {
			
			try {
				string = readText(context, "defaultgnb.json");
				
			} catch (IOException e) {
				e.printStackTrace();
			} 
			
		} else {
			string = getStringValue(context, PREF_VALUE_HOME_MENU_PACKET);
		}
		
		return string;
	}
	
	/**
	 * Asset 에서 문자 읽기!
	 */
	private static String readText(Context context, String fileName) throws IOException {
		InputStream is = context.getAssets().open(fileName);
		// available() is used as the full asset length and one read() call fills the buffer; the
		// bytes are decoded with the platform default charset.
		int size = is.available();
		byte[] buffer = new byte[size];
		is.read(buffer);
		is.close();
		
		return new String(buffer);
	}

	/**
	 * 센터 팝업 데이터 저장
	 * @param context
	 * @param mainPopupInfo
	 */
	public static void setMainCenterPopupData(Context context, MainPopUpData.MainPopupInfo mainPopupInfo) {
		setObjectValue(context, PREF_VALUE_MAIN_CENTER_POPUP, mainPopupInfo);
	}
	
	/**
	 * 센터 팝업 데이터 조회
	 * @param context
	 */
	public static MainPopUpData.MainPopupInfo getMainCenterPopupData(Context context) {
		return (MainPopUpData.MainPopupInfo) getObjectValue(context, PREF_VALUE_MAIN_CENTER_POPUP, MainPopUpData.MainPopupInfo.class);
	}
}
