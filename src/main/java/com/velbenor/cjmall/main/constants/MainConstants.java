/*
 * Holds shared keys and codes for the main screen: an intent extra name, popup type codes, popup
 * interval codes and a popup background value.
 */
package com.velbenor.cjmall.main.constants;

public class MainConstants {
    public static final String INTENT_EXTRA_CATEGORY_DEAL_INDEX = "CategoryDealIndex";

    public static final int MAIN_POPUP_TYPE_FULL   = 1;
    public static final int MAIN_POPUP_TYPE_CENTER = 2;

    public static final int MAIN_POPUP_INTERVAL_SHOW  = 0;
    public static final int MAIN_POPUP_INTERVAL_TODAY = 24;
    public static final int MAIN_POPUP_INTERVAL_END   = -1;

    /**
     * MainPopup 관련 상수
     */
    public static final String MAIN_POPUP_BG = "70000000";
}
