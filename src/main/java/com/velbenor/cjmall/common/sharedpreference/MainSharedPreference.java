/*
 * Keeps the main screen's cached server data and display flags in the inherited SharedPreference
 * store, each under a fixed key declared here, through static getter and setter pairs that callers
 * use without creating an instance. The home menu and display composite getters fall back to text
 * read through CommonUtil.readText from a default JSON file name when nothing usable is stored, so
 * the first read can still return content. Floating popup values are kept apart, in their own
 * preferences file, under keys the caller supplies. Each getter only sees what its paired setter
 * wrote under the same key, so both sides of a setting must use the same constant.
 */
package com.velbenor.cjmall.common.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.io.IOException;

/**
 * 메인 SharedPreference
 */
public class MainSharedPreference extends SharedPreference {
    private static final String TAG = MainSharedPreference.class.getSimpleName();

    public static final String PREF_VALUE_DISPLAY_COMPOSITE_ITEM = "pref_value_display_composite_item";  // 컴포짓 데이터 저장
    public static final String PREF_VALUE_BASE_COMPOSITE_ITEM = "pref_value_base_composite_item";  // 컴포짓 데이터 저장

    public static final String PREF_VALUE_HOME_MENU_ITEM = "pref_value_home_tab_list";  // 홈메뉴 데이터 저장
    public static final String PREF_VALUE_MAIN_POPUP = "pref_value_main_popup";  // 메인 팝업 데이터 저장

    /**
     * Boolean flag that isGnbPromotionChanged reads with a default of false, so a flag that was
     * never set counts as unchanged.
     */
    public static final String PREF_VALUE_GNB_PROMOTION_CHANGED = "pref_value_main_promotion_changed";

    public static final String PREF_VALUE_GNB_PROMOTION_VIEW_DATE = "pref_value_main_promotion_type_b_date";  // GNB 프로모션 B타입 노출 날짜
    public static final String PREF_VALUE_GNB_A_TYPE_PROMOTION_VIEW_DATE = "pref_value_main_promotion_date";  // GNB 프로모션 A타입 노출 날짜

    public static final String PREF_VALUE_PUSH_EVENT_DATA = "pref_value_push_event_data";  // 푸쉬 이벤트 데이터
    public static final String PREF_VALUE_PUSH_EVENT_RESEND_DATA = "pref_value_push_event_resend_data";  // 푸쉬 이벤트 재전송 데이터
    public static final String PREF_VALUE_CLOSE_MAIN_POPUP_TIME = "pref_value_close_main_popup_day_and_time"; // 메인 팝업 닫은 시각

    public static final String PREF_VALUE_BROADCAST_NOTIFICATION_LIST = "pref_value_broadcast_notification_list";
    public static final String PREF_VALUE_CHANGED_BI = "pref_value_changed_bi";                 // BI 변경됨 Pref
    public static final String PREF_VALUE_ALL_DAY_CLOSE_MAIN_POPUP = "pref_value_all_day_close_main_popup";                 // 해당일 하루 메인 배너 닫기 Pref

    public static final String PREF_VALUE_TODAY_SCHEDULE_TOOLTIP_VISIBLE = "pref_value_today_schedule_tooltip_visible";              // 홈메뉴 투데이 스케줄 툴팁 보여줌 유무저장 Pref
    /**
     * Not a key in the shared store but the name of a separate preferences file, which holds one
     * entry per key passed to the floating popup methods.
     */
    public static final String PREF_VALUE_FLOATING_POPUP_VIEW_DATA = "pref_value_floating_popup_view_data";                 // 플로팅 팝업 저장 Pref 이름

    public static final String PREF_VALUE_MAIN_POPUP_BANNER_TYPE = "pref_Value_banner_type";    // Main Popup Banner Type 저장 키 Pref
    public static final String PREF_VALUE_MAIN_POPUP_BANNER_ID = "pref_value_banner_id";    // Main Popup Banner ID 저장 키 Pref

    public static final String PREF_VALUE_TODAY_NETWORK_DATA_POPUP_VISIBLE = "pref_value_today_network_data_popup_visible";                 // 오늘방송 데이터 보기 팝업 on/off
    public static final String PREF_VALUE_CHECK_PERMISSION_POLICY = "pref_value_check_permission_policy";  //앱권한 정책 적용 체크 Pref Key값

    public static final String PREF_VALUE_HOMETAB_CHANGED = "pref_value_hometab_changed";  // 홈탭 변경 여부 저장 키

    /**
     * The two file names below are passed to CommonUtil.readText only when the matching stored
     * value is empty.
     */
    public static final String DEFAULT_HOME_MENU_ITEM_JSON_FILE = "defaultHomeMenuItem.json"; // 기본 홈메뉴 데이터 로컬 파일
    public static final String DEFAULT_DISPLAY_COMPOSITE_ITEM_JSON_FILE = "defaultDisplayCompositeItem.json"; // 기본 컴포짓 데이터 로컬 파일

    // 홈메뉴 데이터 가져오기
    public static String getHomeMenuItemString(Context context) {
        // TextUtils.isEmpty is true for both null and an empty string, so either result leads to
        // the default file read.
        String result = SharedPreference.getStringValue(context, PREF_VALUE_HOME_MENU_ITEM);

        if(TextUtils.isEmpty(result)) {
            try {
                // A value saved as an empty string, for example by setHomeMenuItemString(ctx, ""),
                // also lands here, so clearing the key brings back the default menu rather than an
                // empty one.
                result = CommonUtil.readText(context, DEFAULT_HOME_MENU_ITEM_JSON_FILE);
            } catch(IOException e) {
                OShoppingLog.e(TAG, "getHomeMenuItemString() IOException", e);
                // The exception is logged and not rethrown, and the result becomes an empty
                // string.
                result = "";
            } catch(Exception e) {
                // Also catches runtime failures from the read, so no exception escapes this
                // getter.
                OShoppingLog.e(TAG, "getHomeMenuItemString() Exception", e);
                result = "";
            }
            OShoppingLog.DEBUG_LOG("defaultString : ", result);
        }
        return result;
    }

    // 홈메뉴 데이터 저장
    public static void setHomeMenuItemString(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_HOME_MENU_ITEM, value);
    }

    // 메인팝업 데이터 가져오기
    public static String getMainPopupString(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_MAIN_POPUP);
    }

    // 메인팝업 데이터 저장
    public static void setMainPopupString(Context context, String mainPopup) {
        SharedPreference.setStringValue(context, PREF_VALUE_MAIN_POPUP, mainPopup);
    }

    // 컴포짓 데이터 가져오기
    public static String getDisplayCompositeItemString(Context context) {
        // Works the same way as getHomeMenuItemString, but for the display composite key and its
        // own default file.
        String result = SharedPreference.getStringValue(context, PREF_VALUE_DISPLAY_COMPOSITE_ITEM);

        if(TextUtils.isEmpty(result)) {
            try {
                result = CommonUtil.readText(context, DEFAULT_DISPLAY_COMPOSITE_ITEM_JSON_FILE);
            } catch(IOException e) {
                OShoppingLog.e(TAG, "getDisplayCompositeItemString() IOException", e);
                result = "";
            } catch(Exception e) {
                OShoppingLog.e(TAG, "getDisplayCompositeItemString() Exception", e);
                result = "";
            }
            OShoppingLog.DEBUG_LOG("defaultString : ", result);
        }
        return result;
    }

    // 기본 컴포짓 데이터 가져오기
    public static String getBaseCompositeItemString(Context context) {
        // Unlike the display composite getter, no default file is read here, so whatever the store
        // gives for an unset key is passed straight through.
        String result = SharedPreference.getStringValue(context, PREF_VALUE_BASE_COMPOSITE_ITEM);
        return result;
    }

    // 컴포짓 데이터 저장
    public static void setDisplayCompositeItemString(Context context, String displayComposite) {
        // Saving an empty string here makes the next getDisplayCompositeItemString call return the
        // default file content instead.
        SharedPreference.setStringValue(context, PREF_VALUE_DISPLAY_COMPOSITE_ITEM, displayComposite);
    }

    // 기본 컴포짓 데이터 저장
    public static void setBaseCompositeItemString(Context context, String baseComposite) {
        SharedPreference.setStringValue(context, PREF_VALUE_BASE_COMPOSITE_ITEM, baseComposite);
    }

    // 네트워크 데이터 팝업 보기 여부
    public static String getTodayNetworkDataPopupVisible(Context context) {
        // Kept as a String, not a boolean, so callers must compare it with the exact text that
        // setTodayNetworkDataPopupVisible wrote.
        return SharedPreference.getStringValue(context, PREF_VALUE_TODAY_NETWORK_DATA_POPUP_VISIBLE);
    }

    public static void setTodayNetworkDataPopupVisible(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_TODAY_NETWORK_DATA_POPUP_VISIBLE, value);
    }

    public static String getTodayScheduleTooltipVisibleVisible(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_TODAY_SCHEDULE_TOOLTIP_VISIBLE);
    }

    public static void setTodayScheduleTooltipVisibleVisible(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_TODAY_SCHEDULE_TOOLTIP_VISIBLE, value);
    }

    /**
     * Returns null when context is null, and an empty string when the key was never written in the
     * floating popup file; for example getFloatingPopupVisible(ctx, "k") before any set gives "".
     */
    public static String getFloatingPopupVisible(Context context, String key) {
        String returnValue = null;

        if(context != null) {
            // Opens the dedicated floating popup file rather than the store used by the other
            // methods here, so its values never mix with the other keys.
            SharedPreferences pref = context.getSharedPreferences(MainSharedPreference.PREF_VALUE_FLOATING_POPUP_VIEW_DATA, Context.MODE_PRIVATE);         // 문자를 읽어옴
            if(pref != null){
                returnValue = pref.getString(key, ""); // key, 기본값
            }
        }
        return returnValue;
    }

    /**
     * Does nothing when context is null. apply() changes the in-memory preferences at once and
     * writes to disk in the background, so a getFloatingPopupVisible call right after already sees
     * the new value.
     */
    public static void setFloatingPopupVisible(Context context, String key, String value) {
        if(context != null) {
            SharedPreferences pref = context.getSharedPreferences(MainSharedPreference.PREF_VALUE_FLOATING_POPUP_VIEW_DATA, Context.MODE_PRIVATE);
            if(pref != null){
                SharedPreferences.Editor editor = pref.edit();
                if(editor != null){
                    editor.putString(key, value);
                    editor.apply();
                }
            }
        }
    }

    public static String getGnbPromotionViewDate(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_GNB_PROMOTION_VIEW_DATE);
    }

    public static void setGnbPromotionViewDate(Context context, String date) {
        SharedPreference.setStringValue(context, PREF_VALUE_GNB_PROMOTION_VIEW_DATE, date);
    }

    /**
     * Removes only the B-type view date; the A-type date kept under
     * PREF_VALUE_GNB_A_TYPE_PROMOTION_VIEW_DATE is left in place.
     */
    public static void resetMainPromotionDate(Context context) {
        SharedPreference.removeValue(context, PREF_VALUE_GNB_PROMOTION_VIEW_DATE);
    }

    public static String getGnbATypeExpandedPromotionViewDate(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_GNB_A_TYPE_PROMOTION_VIEW_DATE);
    }

    public static void setGnbATypeExpandedPromotionViewDate(Context context, String value) {
        SharedPreference.setStringValue(context, PREF_VALUE_GNB_A_TYPE_PROMOTION_VIEW_DATE, value);
    }

    public static void setChangedGnbPromotion(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_GNB_PROMOTION_CHANGED, value);
    }

    /**
     * Reads with a default of false, so before setChangedGnbPromotion is first called this returns
     * false.
     */
    public static boolean isGnbPromotionChanged(Context context) {
        return SharedPreference.getBooleanValue(context, PREF_VALUE_GNB_PROMOTION_CHANGED, false);
    }

    /**
     * 푸쉬 이벤트 데이터
     */
    public static void setPushEventData(Context context, String jsonString) {
        SharedPreference.setStringValue(context, PREF_VALUE_PUSH_EVENT_DATA, jsonString);
    }
    /**
     * Returns whatever text setPushEventData last saved; this key is separate from the resend data
     * key below.
     */
    public static String getPushEventData(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_PUSH_EVENT_DATA);
    }

    /**
     * 푸쉬 이벤트 재전송 데이터
     */
    public static void setReSendPushEventData(Context context, String jsonString) {
        SharedPreference.setStringValue(context, PREF_VALUE_PUSH_EVENT_RESEND_DATA, jsonString);
    }
    public static String getReSendPushEventData(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_PUSH_EVENT_RESEND_DATA);
    }

    /**
     * 해당 일 하루 메인 배너 닫기
     */
    public static void setSaveAllDayClose(Context context, String jsonString) {
        SharedPreference.setStringValue(context, PREF_VALUE_ALL_DAY_CLOSE_MAIN_POPUP, jsonString);
    }

    public static String getSaveAllDayClose(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_ALL_DAY_CLOSE_MAIN_POPUP);
    }

    // 타게팅 팝업 닫은 날짜
    public static String getMainTargetPopupDayCloseDate(Context context) {
        // The key is an inline literal instead of a constant, so the setter below must use exactly
        // the same text for a read to find what was written.
        return SharedPreference.getStringValue(context, "pref_value_main_target_popup_day_close_date");
    }

    public static void setMainTargetPopupDayCloseDate(Context context, String date) {
        SharedPreference.setStringValue(context, "pref_value_main_target_popup_day_close_date", date);
    }

    /**
     * 메인 팝업 닫은 시각 저장
     */
    public static void setMainPopupClosedTime(Context context, long time) {
        SharedPreference.setLongValue(context, PREF_VALUE_CLOSE_MAIN_POPUP_TIME, time);
    }

    /**
     * 메인 팝업 닫은 시각 가져오기
     */
    public static Long getMainPopupClosedTime(Context context) {
        // Returns a boxed Long, while getMainPopupBannerId below returns a primitive long,
        // although both read through getLongValue.
        return SharedPreference.getLongValue(context, PREF_VALUE_CLOSE_MAIN_POPUP_TIME);
    }

    public static String getBroadcastNotificationList(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_BROADCAST_NOTIFICATION_LIST);
    }

    public static void setBroadcastNotificationList(Context context, String pref) {
        SharedPreference.setStringValue(context, PREF_VALUE_BROADCAST_NOTIFICATION_LIST, pref);
    }

    public static void setChangedBi(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_CHANGED_BI, value);
    }

    public static boolean isChangedBi(Context context) {
        // Unlike the other boolean flags here, the default is true, so before setChangedBi is
        // called the BI counts as changed.
        return SharedPreference.getBooleanValue(context, PREF_VALUE_CHANGED_BI, true);
    }

    /**
     * MainPopup 의 Banner Type 저장
     */
    public static void setMainPopupBannerType(Context context, String type){
        SharedPreference.setStringValue(context, PREF_VALUE_MAIN_POPUP_BANNER_TYPE, type);
    }

    /**
     * MainPopup 의 Banner Type 를 SharedPreference에서 불러오기
     */
    public static String getMainPopupBannerType(Context context){
         return SharedPreference.getStringValue(context, PREF_VALUE_MAIN_POPUP_BANNER_TYPE);
    }

    /**
     * 팝업존 배너 아이디 저장
     */
    public static void setMainPopupBannerId(Context context, long bannerId){
        // Saved as a long under its own key, apart from the banner type string kept under
        // PREF_VALUE_MAIN_POPUP_BANNER_TYPE.
        SharedPreference.setLongValue(context, PREF_VALUE_MAIN_POPUP_BANNER_ID, bannerId);
    }

    /**
     * 팝업존 배너 아이디 가져오기.
     */
    public static long getMainPopupBannerId(Context context){
        return SharedPreference.getLongValue(context,PREF_VALUE_MAIN_POPUP_BANNER_ID);
    }


    public static void setCheckPermissionPolicy(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_CHECK_PERMISSION_POLICY, value);
    }


    public static boolean isCheckPermissionPolicy(Context context) {
        // Uses the getBooleanValue overload with no explicit default, so an unset flag gives that
        // overload's own default.
        return SharedPreference.getBooleanValue(context, PREF_VALUE_CHECK_PERMISSION_POLICY);
    }

    public static void setIsHomeTabChanged(Context context, boolean value) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_HOMETAB_CHANGED, value);
    }
    public static boolean getIsHomeTabChanged(Context context) {
        // Reads with a default of false, so a device where setIsHomeTabChanged was never called
        // reports no home tab change.
        return SharedPreference.getBooleanValue(context, PREF_VALUE_HOMETAB_CHANGED, false);
    }
}
