/*
 * Gives the app a static get/set pair for each persisted setting, each a thin call into the
 * inherited SharedPreference helpers keyed by the string constants declared here. Most values are
 * stored as primitives or strings; object values are turned into JSON text with Gson before
 * storage. getMainPopupImagePath and getBestModuleLLCategoryList turn absent or unreadable data
 * into a fixed fallback: an empty map, or null. Getter defaults differ per key, so an unset value
 * may read back as "", "none", false, true or whatever the base helper returns when no default is
 * passed. The key strings are what persist, so changing one leaves any value saved under the old
 * text unread.
 */
package com.velbenor.cjmall.common.sharedpreference;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.abtest.data.WebViewABTestJsonStorageWapper;
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.push.util.sharedpreference.PushSharedPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonSharedPreference extends SharedPreference {

	/**
	 * Private keys are reachable only through the accessors below; public keys can also be passed
	 * straight to the inherited helpers by other classes.
	 */
	private static final String PREF_VALUE_APP_FIRST_RUNNING = "pref_app_first_running";
	private static final String PREF_VALUE_APP_VERSION = "pref_app_version";
	/**
	 * Current and previous insert dates for recently viewed items live under two separate keys,
	 * and nothing in this class copies one into the other, so callers must write each one
	 * themselves.
	 */
	private static final String PREF_VALUE_RECENTLY_VIEWED_CONTENTS_CURR_INSERT_DATE = "pref_recentview_item_current_insert_date";
	private static final String PREF_VALUE_RECENTLY_VIEWED_CONTENTS_PREV_INSERT_DATE = "pref_recentview_item_prev_insert_date";
	private static final String PREF_RECENT_ITEM = "pref_recent_item";
	private static final String PREF_CURRENT_PAGE_TITLE = "pref_current_page_title";
	private static final String PREF_CURRENT_PAGE_URL = "pref_current_page_url";
	private static final String PREF_NAME_SHAKE_LANDING_FORCE_BAN = "shake_landing_info_force_ban";
	private static final String PREF_VALUE_IS_BACKGROUND_TO_FOREGROUND = "pref_value_is_background_to_foreground";
	private static final String PREF_VALUE_VIDEO_AUTO_PLAY_SETTING = "pref_auto_play_setting";

	/******************************************************
	 *
	 * SharedPreferenceUtil long type key value
	 *
	 ******************************************************/
	public static final String PREF_VALUE_SERVER_TIME_GAP = "server_time_gap";
	public static final String PREF_VALUE_SAVE_DATE_FIRST_SHOW_PUSH_POLICY_DIALOG = "saveDateFirstShowPushPolicyDialog";
	public static final String PREF_VALUE_PRIRIRA_POLICY_DATE = "pririraDate";

	/******************************************************
	 *
	 * SharedPreferenceUtil boolean type key value
	 *
	 ******************************************************/
	public static final String PREF_VALUE_SSL_PROCEED = "pref_ssl_proceed";
	public static final String PREF_VALUE_SSL_DIALOG_PROCEED = "pref_ssl_dialog_proceed";
	public static final String PREF_VALUE_SHAKE_LANDING_STATUS = "shake_landing_status";
	public static final String PREF_VALUE_VOD_DETAIL_INTRO_IS_SHOW = "pref_value_vod_detail_intro_is_show";
	public static final String PREF_VALUE_IS_FIRST_SHOW_PUSH_POLICY_DIALOG = "isFirstShowPushPolicyDialog";
	public static final String PREF_VALUE_CLICKED_LIKE_APP_REVIEW = "clicked_like_app_review";

	/******************************************************
	 *
	 * SharedPreferenceUtil int type key value
	 *
	 ******************************************************/
	private static final String PREF_VALUE_CART_COUNT = "pref_value_cart_count";

	public static final String PREF_VALUE_ADMIN_AB_TEST = "pref_value_admin_ab_test";
	public static final String PREF_VALUE_ADMIN_AB_TEST_WEBVIEW = "pref_value_admin_ab_test_webview";
	public static final String PREF_VALUE_ADMIN_AB_TEST_API = "pref_value_admin_ab_test_api";
	public static final String PREF_VALUE_FIREBASE_AB_TEST = "pref_value_firebase_ab_test";
	public static final String PREF_VALUE_FIREBASE_AB_TEST_WEBIVEW = "pref_value_firebase_ab_test_webview";
	public static final String PREF_VALUE_WEBVIEW_ABTEST_INFO = "pref_value_webview_abtest_info";
	/**
	 * Holds the Firebase app-info JSON written by setFirebaseABTestAppInfoJson; the Firebase API
	 * JSON lives under PREF_VALUE_FIREBASE_AB_TEST and the WebView JSON under
	 * PREF_VALUE_FIREBASE_AB_TEST_WEBIVEW.
	 */
	public static final String PREF_VALUE_AB_TEST = "pref_value_ab_test";
	public static final String PREF_VALUE_MAINPOPUP_IMAGE_PATH = "pref_value_mainpopup_path";
	public static final String PREF_VALUE_MOBILE_LIVE_PIP_WEAK_PERMISSION_IS_SHOWN_CHECKED = "mobile_live_weak_permission_is_shown_checked";
	public static final String PREF_VALUE_EXPIRE_FOR_HOME_TAB_LIST_API = "pref_value_expire_for_home_tab_list_api";
	public static final String PREF_VALUE_SCHEDULE_INFO = "pref_value_schedule_info";
    public static final String PREF_VALUE_PRIRIRA_POLICY_STATUS = "pririraAgreeStatus";
	public static final String PREF_VALUE_MODULE_MEM01A_DOWNLOADED_BENEFIT_DATE = "pref_value_module_mem01a_downloaded_benefit_date";
	public static final String PREF_VALUE_APP_REVIEW = "app_review";
	public static final String PREF_VALUE_DEVICE_HEIGHT = "pref_value_device_height";
	public static final String PREF_VALUE_DEVICE_WIDTH = "pref_value_device_width";
	private static final String PREF_VALUE_BOTTOM_TOOLTIP_TIME = "pref_value_bottom_tooltip_time";
	public static final String PREF_VALUE_CACHE_EXPIRE_FOR_HOME_TAB_LIST_API = "pref_value_cache_expire_for_home_tab_list_api";
	private static final String PREF_VALUE_ADID = "pref_value_adid";
	private static final String PREF_VALUE_FIREBASE_CLIENTID = "pref_firebase_client_id";
	/**
	 * Four best-module B caches: three are string maps written through setHashMapStringValue, and
	 * the all-item one is a raw response string that getBestModuleLLCategoryList parses on read.
	 */
	private static final String PREF_VALUE_BEST_MODULE_B_LL_CATEGORY_ITEM = "pref_value_best_module_b_ll_category_item";
	private static final String PREF_VALUE_BEST_MODULE_B_L_CATEGORY_ITEM = "pref_value_best_module_b_l_category_item";
	private static final String PREF_VALUE_BEST_MODULE_B_LL_CATEGORY_ALL_ITEM = "pref_value_best_module_b_ll_category_all_item";
	private static final String PREF_VALUE_BEST_MODULE_B_L_CATEGORY = "pref_value_best_module_b_l_category";


	public static final String PREF_VALUE_SHOPPING_HISTORY = "pref_shoping_history";

	public static final String VALUE_APP_FIRST_RUNNING = "Y";
	public static final String VALUE_APP_UPDATE_RUNNING = "N";

	/**
	 * getAppFirstRunning defaults to "", which equals VALUE_APP_NONE, so a never-written key
	 * compares equal to VALUE_APP_NONE rather than to either the "Y" or the "N" marker.
	 */
	public static final String VALUE_APP_NONE = "";


	/******************************************************
	 *
	 * SharedPreferenceUtil boolean type
	 *
	 ******************************************************/
	/**
	 * SSL 인증서 처리
	 * @param context
	 * @param value
	 */
	public static void setSSLProceed(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_SSL_PROCEED, value);
	}

	/**
	 * Both SSL flags default to false, so neither choice counts as made until setSSLProceed or
	 * setSSLDialogProceed stores true.
	 */
	public static boolean getSSLProceed(Context context) {
		return getBooleanValue(context, PREF_VALUE_SSL_PROCEED, false);
	}

	/**
	 * SSL 안내 팝업 처리
	 * @param context
	 * @param value
	 */
	public static void setSSLDialogProceed(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_SSL_DIALOG_PROCEED, value);
	}

	public static boolean getSSLDialogProceed(Context context) {
		return getBooleanValue(context, PREF_VALUE_SSL_DIALOG_PROCEED, false);
	}

	/**
	 * 현재 어플리케이션이 백그라운드에서 포그라운드로 전환되었는지 여부
	 *
	 * @param context
	 * @param value
	 */
	public static void setBackToTheForeground(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_IS_BACKGROUND_TO_FOREGROUND, value);
	}

	public static boolean getBackToTheForeground(Context context) {
		// Uses the two-argument getter, so an unset flag reads as the base helper's own default
		// rather than the explicit false the neighbouring flags pass.
		return getBooleanValue(context, PREF_VALUE_IS_BACKGROUND_TO_FOREGROUND);
	}

	/**
	 * 앱 설치 후 최초 실행하는 경우 Y
	 * 앱 업데이트 진행한 뒤 최초 실행하는 경우는 N
	 * @param context
	 * @param value
	 */
	public static void setAppFirstRunnging(Context context, String value) {
		setStringValue(context, PREF_VALUE_APP_FIRST_RUNNING, value);
	}

	public static String getAppFirstRunning(Context context) {
		return getStringValue(context, PREF_VALUE_APP_FIRST_RUNNING, "");
	}

	public static void setShakeLandingForceBan(Context context, boolean value) {
		// If the write throws, the exception is printed and a second write of false is attempted,
		// so the stored state falls back to no ban instead of the requested value.
		try {
			setBooleanValue(context, PREF_NAME_SHAKE_LANDING_FORCE_BAN, value);
		} catch (Exception e) {
			e.printStackTrace();
			setBooleanValue(context, PREF_NAME_SHAKE_LANDING_FORCE_BAN, false);
		}
	}

	public static boolean getShakeLandingForceBan(Context context) {
		return getBooleanValue(context, PREF_NAME_SHAKE_LANDING_FORCE_BAN, false);
	}

	public static void setShakeLandingStatus(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_SHAKE_LANDING_STATUS, value);
	}

	public static boolean getShakeLandingStatus(Context context) {
		return getBooleanValue(context, PREF_VALUE_SHAKE_LANDING_STATUS, false);
	}

	public static boolean getIsShowVodDetailIntro(Context context) {
		return getBooleanValue(context, PREF_VALUE_VOD_DETAIL_INTRO_IS_SHOW, false);
	}

	public static void setIsShowVodDetailIntro(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_VOD_DETAIL_INTRO_IS_SHOW, value);
	}

	public static boolean getMobileLivePipWeakPermissionIsShowChecked(Context context) {
		return getBooleanValue(context, PREF_VALUE_MOBILE_LIVE_PIP_WEAK_PERMISSION_IS_SHOWN_CHECKED, false);
	}

	public static void setMobileLivePipWeakPermissionIsShowChecked(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_MOBILE_LIVE_PIP_WEAK_PERMISSION_IS_SHOWN_CHECKED, value);
	}

	public static void setIsFirstShowPushPolicyDialog(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_IS_FIRST_SHOW_PUSH_POLICY_DIALOG, value);
	}

	/**
	 * The caller supplies the default. For example, passing true reads true until
	 * setIsFirstShowPushPolicyDialog stores a value.
	 */
	public static boolean getIsFirstShowPushPolicyDialog(Context context, boolean value) {
		return getBooleanValue(context, PREF_VALUE_IS_FIRST_SHOW_PUSH_POLICY_DIALOG, value);
	}

	public static void setClickedLikeReviewPopUp(Context context, boolean value) {
		setBooleanValue(context, PREF_VALUE_CLICKED_LIKE_APP_REVIEW, value);
	}

	public static boolean getClickedLikeReviewPopUp(Context context) {
		return getBooleanValue(context, PREF_VALUE_CLICKED_LIKE_APP_REVIEW, false);
	}



	/******************************************************
	 *
	 * SharedPreferenceUtil int type
	 *
	 ******************************************************/
	 public static void setAppVersionCode(Context context, int value) {
		setIntValue(context, PREF_VALUE_APP_VERSION,value);
	}

	/**
	 * No default is passed, so before setAppVersionCode runs this returns the base helper's
	 * missing-key int.
	 */
	public static int getAppVersionCode(Context context) {
		return getIntValue(context, PREF_VALUE_APP_VERSION);
	}

	/**
	 * Width and height are cached under separate int keys. Neither getter passes a default, so
	 * reading before the setters run yields the base helper's missing-key value.
	 */
	public static int getDeviceWidth(Context context) {
		return getIntValue(context, PREF_VALUE_DEVICE_WIDTH);
	}

	public static void setDeviceWidth(Context context, int deviceWidth) {
		setIntValue(context,PREF_VALUE_DEVICE_WIDTH, deviceWidth);

	}

	public static int getDeviceHeight(Context context) {
		return getIntValue(context, PREF_VALUE_DEVICE_HEIGHT);
	}

	public static void setDeviceHeight(Context context, int deviceHeight) {
		setIntValue(context, PREF_VALUE_DEVICE_HEIGHT, deviceHeight);
	}


	/**
	 * 최근 본 상품 목록 저장
	 * @param context
	 * @param itemList
	 */
	public static void setRecentViewItem(Context context, String itemList) {
		// The whole list is stored as one caller-built string that this class neither parses nor
		// trims. getRecentViewItem reads "" when nothing is stored.
		setStringValue(context, PREF_RECENT_ITEM, itemList);
	}

	public static String getRecentViewItem(Context context) {
		return getStringValue(context, PREF_RECENT_ITEM, "");
	}

	public static void setShoppingHistory(Context context, String value) {
		setStringValue(context, PREF_VALUE_SHOPPING_HISTORY, value);
	}

	/**
	 * Unlike getRecentViewItem, this getter passes no default, so an unset history reads as the
	 * base helper's missing-key value rather than necessarily "".
	 */
	public static String getShoppingHistory(Context context) {
		return getStringValue(context, PREF_VALUE_SHOPPING_HISTORY);
	}

	/**
	 * 서버 시간과의 시차
	 * @param context
	 * @param time
	 */
	public static void setServerTimeGap(Context context, long time) {
		// The gap is stored exactly as given, with whatever sign and unit the caller computed.
		// getServerTimeGap passes no default.
		setLongValue(context, PREF_VALUE_SERVER_TIME_GAP, time);
	}

	public static long getServerTimeGap(Context context) {
		return getLongValue(context, PREF_VALUE_SERVER_TIME_GAP);
	}

	/**
	 * 최근 본 상품 저장 날짜 정보
	 * @param context
	 * @param itemInfo
	 */
	public static void setRecenltyViewedContentsCurrInsertDate(Context context, String itemInfo) {
		setStringValue(context, PREF_VALUE_RECENTLY_VIEWED_CONTENTS_CURR_INSERT_DATE, itemInfo);
	}
	public static String getRecentViewItemCurrInsertDate(Context context) {
		return getStringValue(context,PREF_VALUE_RECENTLY_VIEWED_CONTENTS_CURR_INSERT_DATE, "");
	}

	public static void setRecenltyViewedContentsPrevInsertDate(Context context, String itemInfo) {
		setStringValue(context, PREF_VALUE_RECENTLY_VIEWED_CONTENTS_PREV_INSERT_DATE, itemInfo);
	}

	public static String getRecentViewItemPrevInsertDate(Context context) {
		return getStringValue(context, PREF_VALUE_RECENTLY_VIEWED_CONTENTS_PREV_INSERT_DATE, "");
	}

	/**
	 * 관리자용 AB TEST 값을 셋팅 ("null" 문자열일 경우 null)
	 * @param context
	 * @param value
	 */
	public static void setAdminABTestWebViewBucket(Context context, String value) {
		// TextUtils.equals compares content, so only the exact string "null" becomes a real null;
		// "NULL" or "" are stored as given, and a null argument stays null.
		if( TextUtils.equals( "null", value ) ) {
			value = null;
		}

		// Storing comes before the analytics call, so the tracker receives the same normalized
		// value that was persisted.
		setStringValue(context, PREF_VALUE_ADMIN_AB_TEST_WEBVIEW, value);

		//analytics
		AnalyticsTracker.instance.setAbTestBucket( value );
	}

	public static String getAdminABTestWebViewBucket(Context context) {
		return getStringValue(context, PREF_VALUE_ADMIN_AB_TEST_WEBVIEW);
	}

	/**
	 * 관리자용 AB TEST 값을 셋팅 ("null" 문자열일 경우 null)
	 * @param context
	 * @param value
	 */
	public static void setAdminABTestAPIBucket(Context context, String value) {
		if( TextUtils.equals( "null", value ) ) {
			value = null;
		}

		// Both admin bucket setters report through the same AnalyticsTracker call, so whichever
		// ran last decides the bucket most recently passed to the tracker.
		setStringValue(context, PREF_VALUE_ADMIN_AB_TEST_API, value);

		//analytics
		AnalyticsTracker.instance.setAbTestBucket( value );
	}

	public static String getAdminABTestAPIBucket(Context context) {
		return getStringValue(context, PREF_VALUE_ADMIN_AB_TEST_API);
	}

	/**
	 * 현재 WebView 페이지의 URL 정보 저장
	 * @param context
	 * @param url
	 */
	public static void setCurrentPageURL(Context context, String url) {
		setStringValue(context, PREF_CURRENT_PAGE_URL, url);
	}

	/**
	 * 현재 WebView 페이지의 Title 정보 저장
	 * @param context
	 * @param url
	 */
	public static void setCurrentPageTitle(Context context, String url) {
		// The argument named url is stored under the title key and read back by
		// getCurrentPageTitle.
		setStringValue(context, PREF_CURRENT_PAGE_TITLE, url);
	}


	/**
	 * Both current-page getters default to "", so a page that was never recorded reads back as an
	 * empty URL and an empty title.
	 */
	public static String getCurrentPageURL(Context context) {
		return getStringValue(context, PREF_CURRENT_PAGE_URL, "");
	}

	public static String getCurrentPageTitle(Context context) {
		return getStringValue(context, PREF_CURRENT_PAGE_TITLE, "");
	}

	// firebase ab test
	public static void setFirebaseABTestAPIJson(Context context, String abTestJson) {
		setStringValue(context, PREF_VALUE_FIREBASE_AB_TEST, abTestJson);
	}

	public static String getFirebaseABTestAPIJson(Context context) {
		return getStringValue(context, PREF_VALUE_FIREBASE_AB_TEST);
	}

	public static void setFirebaseABTestAppInfoJson(Context context, String abTestJson) {
		setStringValue(context, PREF_VALUE_AB_TEST, abTestJson);
	}

	public static String getFirebaseABTestAppInfoJson(Context context) {
		return getStringValue(context, PREF_VALUE_AB_TEST);
	}


	public static void setFirebaseWebViewABTestJson(Context context, String abTestJson) {
		setStringValue(context, PREF_VALUE_FIREBASE_AB_TEST_WEBIVEW, abTestJson);
	}

	public static String getFirebaseWebViewABTestJson(Context context) {
		return getStringValue(context, PREF_VALUE_FIREBASE_AB_TEST_WEBIVEW);
	}

	public static void setWebviewABTestInfo(Context context, WebViewABTestJsonStorageWapper wapper) {
		// A null wrapper is stored as "" rather than removed, and the getter also defaults to "".
		// A cleared value and a never-set value therefore read back the same, so callers must
		// check for empty before parsing.
		if(wapper != null) {
			// Gson serialises the wrapper's fields to JSON text. Turning it back into an object is
			// left to callers, because getWebviewABTestInfo returns the raw string.
			Gson gson = new Gson();
			setStringValue(context, PREF_VALUE_WEBVIEW_ABTEST_INFO, gson.toJson(wapper));
		} else {
			setStringValue(context, PREF_VALUE_WEBVIEW_ABTEST_INFO, "");
		}
	}

	public static String getWebviewABTestInfo(Context context) {
		return getStringValue(context, PREF_VALUE_WEBVIEW_ABTEST_INFO, "");
	}


	public static void setMainPopupImagePath(Context context, HashMap<String, String> imagePath) {
		setHashMapStringValue(context, PREF_VALUE_MAINPOPUP_IMAGE_PATH, imagePath);
	}

	public static void setScheduleInfo(Context context, ScheduleInfoEntity value) {
		// Follows the same pattern as setWebviewABTestInfo: null becomes "", otherwise the
		// entity's Gson JSON is stored. getScheduleInfo returns that raw string with a "" default.
		if(value != null){
			Gson gson = new Gson();
			setStringValue(context, PREF_VALUE_SCHEDULE_INFO, gson.toJson(value));
		} else {
			setStringValue(context, PREF_VALUE_SCHEDULE_INFO, "");
		}
	}

	public static String getScheduleInfo(Context context) {
		return getStringValue(context, PREF_VALUE_SCHEDULE_INFO, "");
	}

	public static HashMap<String, String> getMainPopupImagePath(Context context) {
		HashMap<String, String> value = getHashMapStringValue(context, PREF_VALUE_MAINPOPUP_IMAGE_PATH);
		// A null from the map helper becomes a new empty map, so callers can iterate without a
		// null check. Changes made to that fresh map are not written back.
		return (value != null) ? value : new HashMap<>();
	}

	// 홈 탭 리스트 API 캐시 만료 시간
	public static void setExpireForHomeTabListApi(Context context, Long expireTime) {
		// Stored without checks. The similarly named PREF_VALUE_CACHE_EXPIRE_FOR_HOME_TAB_LIST_API
		// is a separate key that this pair never touches.
		setLongValue(context, PREF_VALUE_EXPIRE_FOR_HOME_TAB_LIST_API, expireTime);
	}

	public static Long getExpireForHomeTabListApi(Context context) {
		return getLongValue(context, PREF_VALUE_EXPIRE_FOR_HOME_TAB_LIST_API);
	}


	/**
	 * Pririra 정책 동의 여부를 체크한 날짜를 저장해 놓음
	 * @param context
	 * @param value
	 */
	public static void setPririraCheckDate(Context context, long value) {
		// Stored as a long exactly as given. No clock is read here, so the caller decides which
		// instant is saved.
		setLongValue(context, PREF_VALUE_PRIRIRA_POLICY_DATE, value);
	}

	public static long getPririraCheckDate(Context context) {
		return getLongValue(context, PREF_VALUE_PRIRIRA_POLICY_DATE);
	}

	public static void setPririraPolicyAgreeStatus(Context context, String caller) {
		setStringValue(context, PREF_VALUE_PRIRIRA_POLICY_STATUS, caller);
	}

	/**
	 * Falls back to "none", not "", when nothing is stored, so an isEmpty check alone does not
	 * detect the unset case.
	 */
	public static String getPririraPolicyAgreeStatus(Context context) {
		return getStringValue(context, PREF_VALUE_PRIRIRA_POLICY_STATUS, "none");
	}
	/**
	 * 푸시 정책 팝업을 처음 노출한 날짜를 저장해 놓음
	 * @param context
	 * @param value
	 */
	public static void setSaveDateFirstShowPushPolicyDialog(Context context, long value) {
		setLongValue(context, PREF_VALUE_SAVE_DATE_FIRST_SHOW_PUSH_POLICY_DIALOG, value);
	}

	/**
	 * No default is passed, so before setSaveDateFirstShowPushPolicyDialog runs this returns the
	 * base helper's missing-key long.
	 */
	public static long getSaveDateFirstShowPushPolicyDialog(Context context) {
		return getLongValue(context, PREF_VALUE_SAVE_DATE_FIRST_SHOW_PUSH_POLICY_DIALOG);
	}

	/**
	 * MEM01A downloaded benefit date
	 * @param context
	 * @param value
	 */
	public static void setMem01ADownloadedBenefitDate(Context context, String value) {
		setStringValue(context, PREF_VALUE_MODULE_MEM01A_DOWNLOADED_BENEFIT_DATE, value);
	}

	public static String getMem01ADownloadedBenefitDate(Context context) {
		return getStringValue(context, PREF_VALUE_MODULE_MEM01A_DOWNLOADED_BENEFIT_DATE);
	}

	public static void setLastCallReviewPopUp(Context context, String value) {
		setStringValue(context, PREF_VALUE_APP_REVIEW, value);
	}

	/**
	 * The value is a caller-formatted string that this class stores and returns unparsed, with ""
	 * when unset.
	 */
	public static String getLastCallReviewPopUp(Context context) {
		return getStringValue(context, PREF_VALUE_APP_REVIEW, "");
	}

	public static void clearMainPopupImagePath(Context context) {
		// Removes the key instead of writing an empty map. getMainPopupImagePath then substitutes
		// an empty map if the helper yields null.
		removeValue(context, PREF_VALUE_MAINPOPUP_IMAGE_PATH);
	}

	public static void setBottomDrawerToolTipTime(Context context, long time) {
		setLongValue(context, PREF_VALUE_BOTTOM_TOOLTIP_TIME, time);
	}

	public static long getBottomDrawerToolTipTime(Context context) {
		return getLongValue(context, PREF_VALUE_BOTTOM_TOOLTIP_TIME);
	}

	public static void setADID(Context context, String advertisingID) {
		setStringValue(context, PREF_VALUE_ADID, advertisingID);
	}

	public static String getADID(Context context){
		// Reads with a "" default, whereas getFirebaseClientId passes none, so the two IDs can
		// differ in what an unset value reads as.
		String pref_adId = getStringValue(context,PREF_VALUE_ADID, "");
		return pref_adId;
	}

	public static void setFirebaseClientId(Context context, String firebaseClientId) {
		setStringValue(context, PREF_VALUE_FIREBASE_CLIENTID, firebaseClientId);
	}

	public static String getFirebaseClientId(Context context){
		String pref_clientId = getStringValue(context,PREF_VALUE_FIREBASE_CLIENTID);
		return pref_clientId;
	}

	public static void setVideoAutoPlay(Context context, String value) {
		setStringValue(context, PREF_VALUE_VIDEO_AUTO_PLAY_SETTING, value);
	}

	/**
	 * The auto-play setting is free-form text. No allowed values are enforced here, and the getter
	 * reads "" when unset.
	 */
	public static String getVideoAutoPlay(Context context) {
		return getStringValue(context, PREF_VALUE_VIDEO_AUTO_PLAY_SETTING, "");
	}

	// 베스트 모듈 B 카테고리 응답 캐시 (카테고리 id -> 응답)
	public static void setBestModuleBLLCategoryItem(Context context, HashMap<String, String> cache) {
		// Each call hands a whole map to setHashMapStringValue under its own key. The three map
		// keys are independent, so writing the LL map leaves the L maps unchanged.
		setHashMapStringValue(context, PREF_VALUE_BEST_MODULE_B_LL_CATEGORY_ITEM, cache);
	}

	public static void setBestModuleBLCategoryItem(Context context, HashMap<String, String> cache) {
		setHashMapStringValue(context, PREF_VALUE_BEST_MODULE_B_L_CATEGORY_ITEM, cache);
	}

	public static void setBestModuleBLCategory(Context context, HashMap<String, String> cache) {
		setHashMapStringValue(context, PREF_VALUE_BEST_MODULE_B_L_CATEGORY, cache);
	}

	public static void setBestModuleBLLCategoryAllItem(Context context, String response) {
		// The full response text is stored unparsed, and getBestModuleLLCategoryList extracts the
		// category list from it on every read.
		setStringValue(context, PREF_VALUE_BEST_MODULE_B_LL_CATEGORY_ALL_ITEM, response);
	}

	// setBestModuleBLLCategoryAllItem 로 저장한 응답의 result.llCateContApiTupleList, 없으면 null
	public static ArrayList<ProductBestModelB.LLContentsApiTuple> getBestModuleLLCategoryList(Context context) {
		try {
			// Example: a stored {"result":{"llCateContApiTupleList":[]}} yields an empty list. An
			// unset key gives "", which JSONObject rejects, and a missing result or list key also
			// throws; both cases land in the catch.
			JSONObject result = new JSONObject(getStringValue(context, PREF_VALUE_BEST_MODULE_B_LL_CATEGORY_ALL_ITEM, "")).getJSONObject("result");
			// The array is re-serialised to text and handed to Gson with a TypeToken, so the
			// generic element type survives erasure and each element becomes an
			// LLContentsApiTuple.
			return new Gson().fromJson(result.getJSONArray("llCateContApiTupleList").toString(),
					new TypeToken<ArrayList<ProductBestModelB.LLContentsApiTuple>>(){}.getType());
		} catch (Exception e) {
			// Any failure, whether absent data, malformed JSON or a Gson mapping error, returns
			// null rather than an empty list, so callers must null-check.
			return null;
		}
	}

	// 구 화면들(슬라이드 메뉴, 상담톡, 비콘, GCM 푸시)이 쓰는 값.
	// 앱 정보의 스위치들은 "1"/"0" 문자열이며, 저장된 적이 없으면 "".
	private static final String PREF_VALUE_UDID = "pref_udid";
	private static final String PREF_VALUE_GCM_REGISTRATION_ID = "pref_gcm_registration_id";
	private static final String PREF_VALUE_PUSH_SERVER_STATUS = "pref_push_server_status";
	private static final String PREF_VALUE_REALM_ENABLE = "pref_realm_enable";
	private static final String PREF_VALUE_BEACON_ENABLE = "pref_beacon_enable";
	private static final String PREF_VALUE_SURVEY_ENABLE = "pref_survey_enable";
	private static final String PREF_VALUE_FLASH_DRIVE_ENABLE = "pref_flash_drive_enable";
	private static final String PREF_VALUE_FLASH_DRIVE_DETAIL_ENABLE = "pref_flash_drive_detail_enable";
	private static final String PREF_VALUE_IMDG_ENABLE = "pref_imdg_enable";
	private static final String PREF_VALUE_EXHIBITION_NATIVE_ENABLE = "pref_exhibition_native_enable";
	private static final String PREF_VALUE_SPLUNK_COOKIE = "pref_splunk_cookie";
	private static final String PREF_VALUE_MOBILE_SAVE_POINT_NUM = "pref_mobile_save_point_num";

	public static String getUDID(Context context) {
		// Defaults to "", so an empty string means the UDID was never stored; the GCM registration
		// ID getter below behaves the same way.
		return getStringValue(context, PREF_VALUE_UDID, "");
	}

	public static void setUDID(Context context, String udid) {
		setStringValue(context, PREF_VALUE_UDID, udid);
	}

	public static String getGCMRegistraionId(Context context) {
		return getStringValue(context, PREF_VALUE_GCM_REGISTRATION_ID, "");
	}

	public static void setGCMRegistrationId(Context context, String registrationId) {
		setStringValue(context, PREF_VALUE_GCM_REGISTRATION_ID, registrationId);
	}

	// 푸시 수신 설정 (기본: 받음). PushSharedPreference와 같은 값
	public static boolean getUsePush(Context context) {
		// Uses the key name defined in PushSharedPreference and defaults to true, so a user who
		// never changed the setting reads as receiving push.
		return getBooleanValue(context, PushSharedPreference.PREF_VALUE_USE_PUSH, true);
	}

	public static void setUsePush(Context context, boolean usePush) {
		setBooleanValue(context, PushSharedPreference.PREF_VALUE_USE_PUSH, usePush);
	}

	// 푸시 수신 설정이 푸시 서버에 반영되었는지
	public static void setPushServerStatus(Context context, boolean status) {
		// Kept under its own key, separate from the use-push flag, so the two can disagree until
		// the caller updates this one.
		setBooleanValue(context, PREF_VALUE_PUSH_SERVER_STATUS, status);
	}

	public static String getRealmEnable(Context context) {
		// These switches are returned untouched as strings. A caller checking for "1" therefore
		// treats both "0" and the never-stored "" as off.
		return getStringValue(context, PREF_VALUE_REALM_ENABLE, "");
	}

	public static String getBeaconEnable(Context context) {
		return getStringValue(context, PREF_VALUE_BEACON_ENABLE, "");
	}

	public static String getSurveyEnable(Context context) {
		return getStringValue(context, PREF_VALUE_SURVEY_ENABLE, "");
	}

	public static String getFlashDriveEnable(Context context) {
		return getStringValue(context, PREF_VALUE_FLASH_DRIVE_ENABLE, "");
	}

	public static String getFlashDriveDetailEnable(Context context) {
		return getStringValue(context, PREF_VALUE_FLASH_DRIVE_DETAIL_ENABLE, "");
	}

	public static String getImdgEnable(Context context) {
		return getStringValue(context, PREF_VALUE_IMDG_ENABLE, "");
	}

	public static String getExhibitionNativeEnable(Context context) {
		return getStringValue(context, PREF_VALUE_EXHIBITION_NATIVE_ENABLE, "");
	}

	public static String getSplunkCookie(Context context) {
		// The stored cookie text is returned as is, or "" when absent.
		return getStringValue(context, PREF_VALUE_SPLUNK_COOKIE, "");
	}

	// 모바일 적립률 (%)
	public static String getMobileSavePointNum(Context context) {
		// The rate text, for example "5", is returned unparsed, so converting it to a number and
		// handling "" is left to the caller.
		return getStringValue(context, PREF_VALUE_MOBILE_SAVE_POINT_NUM, "");
	}
}
