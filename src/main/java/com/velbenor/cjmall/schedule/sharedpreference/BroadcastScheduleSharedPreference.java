/*
 * Keeps the broadcast schedule's settings in two places. The tab-changed flag, the display
 * composite item string, and the live and choice user-info lists are written through the
 * SharedPreference helpers under the public key constants. The login, live, choice, brand and
 * maintain-header flags are held only in static fields, so they return to their initial values
 * when the class is loaded again in a new process. The row views in this package read
 * getTvShoppingLive to choose their selected colors, so the live and choice flags decide how a
 * selection looks.
 */
package com.velbenor.cjmall.schedule.sharedpreference;

import android.content.Context;

import com.velbenor.push.util.sharedpreference.SharedPreference;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ==========================================================================
 * 방송스케쥴 Sharedpreference
 * ==========================================================================
 */
public class BroadcastScheduleSharedPreference extends SharedPreference {

    private static final String TAG = BroadcastScheduleSharedPreference.class.getSimpleName();

    /**
     * These flags are process-wide statics and are not persisted, so every caller shares one copy.
     * Only the two init*Header methods take a lock; the plain setters and getters do not.
     */
    private static boolean BROADCAST_SCHEDULE_LOGIN = false;
    /**
     * Live starts true and choice starts false, so views use the live selected style until one of
     * the header methods or setters changes the flags.
     */
    private static boolean BROADCAST_SCHEDULE_LIVE_FLAG = true;    // default : live
    private static boolean BROADCAST_SCHEDULE_CHOICE_FLAG = false; // default : live
    private static boolean BROADCAST_SCHEDULE_BRAND_FLAG = false;
    private static boolean BROADCAST_SCHEDULE_MAINTAIN_HEADER_TYPE = false;

    /**
     * These key strings are the stored preference names; changing any of them means values saved
     * under the old name are no longer read.
     */
    public static final String PREF_VALUE_BROADCASTSCHEDULETAB_CHANGED = "pref_value_broadcastscheduletab_changed";
    public static final String PREF_VALUE_DISPLAY_COMPOSITE_ITEM = "pref_value_broadcastschedule_item";
    public static final String PREF_BROADCAST_SCHEDULE_LIVE_USER_INFO = "pref_broadcast_schedule_live_user_info";
    /**
     * The stored key text says "plus" while the constant says choice; the text must stay as it is
     * for lists already saved under it to be found.
     */
    public static final String PREF_BROADCAST_SCHEDULE_CHOICE_USER_INFO = "pref_broadcast_schedule_plus_user_info";

    /**
     * 방송스케줄 탭 변경 여부 저장
     * @param context
     * @param b
     */
    public static void setIsBroadcastScheduleTabChanged(Context context, boolean b) {
        SharedPreference.setBooleanValue(context, PREF_VALUE_BROADCASTSCHEDULETAB_CHANGED, b);
    }

    /**
     * 방송스케줄 탭 변경 여부를 가져온다.
     * @param context
     * @return
     */
    public static boolean getIsBroadcastScheduleTabChanged(Context context) {
        // When nothing has been stored yet this returns false.
        return SharedPreference.getBooleanValue(context, PREF_VALUE_BROADCASTSCHEDULETAB_CHANGED, false);
    }

    /**
     * 방송스케줄 Live 정보 설정
     * @param context
     * @param userInfoList
     */
    public static void setBroadcastScheduleLiveUserInfo(Context context, ArrayList<HashMap<String, String>> userInfoList) {
        // Uses the common package's SharedPreference, named in full because the superclass has the
        // same simple name, while the boolean and string values go through the superclass.
        com.velbenor.common.sharedpreference.SharedPreference.setArrayListMapStringValue(context, PREF_BROADCAST_SCHEDULE_LIVE_USER_INFO, userInfoList);
    }

    /**
     * 방송스케줄 Live 정보 가져옴
     * @param context
     * @return
     */
    public static ArrayList<HashMap<String, String>> getBroadcastScheduleLiveUserInfo(Context context) {
        // Reads back from the same key the live setter writes.
        return com.velbenor.common.sharedpreference.SharedPreference.getArrayListStringValue(context, PREF_BROADCAST_SCHEDULE_LIVE_USER_INFO);
    }

    /**
     * 방송스케줄 초이스 정보 설정
     * @param context
     * @param userInfoList
     */
    public static void setBroadcastScheduleChoiceUserInfo(Context context, ArrayList<HashMap<String, String>> userInfoList) {
        com.velbenor.common.sharedpreference.SharedPreference.setArrayListMapStringValue(context, PREF_BROADCAST_SCHEDULE_CHOICE_USER_INFO, userInfoList);
    }

    /**
     * 방송스케줄 초이스 정보 가져옴
     * @param context
     * @return
     */
    public static ArrayList<HashMap<String, String>> getBroadcastScheduleChoiceUserInfo(Context context) {
        return com.velbenor.common.sharedpreference.SharedPreference.getArrayListStringValue(context, PREF_BROADCAST_SCHEDULE_CHOICE_USER_INFO);
    }

    /**
     * 데이터 리스트를 구성할 아이템 설정
     * @param context
     * @param displayCompositeItem
     */
    public static void setDisplayCompositeItemString(Context context, String displayCompositeItem) {
        SharedPreference.setStringValue(context, PREF_VALUE_DISPLAY_COMPOSITE_ITEM, displayCompositeItem);
    }

    /**
     * 데이터 리스트를 구성할 아이템 요청
     * @param context
     * @return
     */
    public static String getDisplayCompositeItemString(Context context) {
        return SharedPreference.getStringValue(context, PREF_VALUE_DISPLAY_COMPOSITE_ITEM);
    }

    /**
     * 방송스케줄 로그인 여부 설정
     * @param loginValue
     */
    public static void setBroadcastScheduleLogin(boolean loginValue) {
        BROADCAST_SCHEDULE_LOGIN = loginValue;
    }

    public static boolean getBroadcastScheduleLogin() {
        return BROADCAST_SCHEDULE_LOGIN;
    }

    /** 방송탭 LIVE 정보로 헤더 변경 */
    public static synchronized void initBroadcastScheduleLiveHeader() {
        // Sets both flags inside one synchronized call, so the header switches to live with choice
        // cleared. The separate setters below change only one flag each and can leave both true or
        // both false.
        BROADCAST_SCHEDULE_LIVE_FLAG = true;
        BROADCAST_SCHEDULE_CHOICE_FLAG = false;
    }

    /** 방송탭 PLUS 정보로 헤더 변경 */
    public static synchronized void initBroadcastScheduleChoiceHeader() {
        // Mirror of the live header method: choice on and live off, in one locked step.
        BROADCAST_SCHEDULE_LIVE_FLAG = false;
        BROADCAST_SCHEDULE_CHOICE_FLAG = true;
    }

    /** 방송탭 LIVE entry여부 */
    public static void setTvShoppingLive(boolean liveFlag) {
        // Changes only the live flag; the choice flag keeps its current value.
        BROADCAST_SCHEDULE_LIVE_FLAG = liveFlag;
    }

    public static boolean getTvShoppingLive() {
        return BROADCAST_SCHEDULE_LIVE_FLAG;
    }

    /** 방송탭 PLUS entry여부 */
    public static void setTvShoppingPlus(boolean choiceFlag) {
        BROADCAST_SCHEDULE_CHOICE_FLAG = choiceFlag;
    }

    public static boolean getTvShoppingPlus(){
        return BROADCAST_SCHEDULE_CHOICE_FLAG;
    }

    /**
     * The brand flag is independent of the live/choice pair, and no header method touches it.
     */
    public static void setTvShoppingBrand(boolean brandFlag) {
        BROADCAST_SCHEDULE_BRAND_FLAG = brandFlag;
    }

    public static boolean getTvShoppingBrand() {
        return BROADCAST_SCHEDULE_BRAND_FLAG;
    }

    /**
     * Held in memory only, like the other flags, and read back through
     * isMaintainScheduleHeaderType.
     */
    public static void setMaintainScheduleHeaderType(boolean maintainHeaderType) {
        BROADCAST_SCHEDULE_MAINTAIN_HEADER_TYPE = maintainHeaderType;
    }

    public static boolean isMaintainScheduleHeaderType() {
        return BROADCAST_SCHEDULE_MAINTAIN_HEADER_TYPE;
    }
}
