package com.velbenor.cjmall.common.constants;

import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.utils.DebugUtil;

/**
 * 홈탭 ID 정보를 모아놓는 class
 */

public class HometabIdConstants {
    // 라이브 탭 정보 묶음
    public static final String HOME_TAB_CODE_MOBILE_LIVE = "000462";
    public static final String HOME_TAB_CODE_SPECIAL_PRICE = "004929";
    public static final String HOME_TAB_CODE_EVENT = "000008";
    public static final String HOME_TAB_CODE_NEXT_BROADCAST  = "002349";

    // 추후 추가되는 tab id 는 이곳에 추가해야 함
    public static final String HOME_TAB_CODE_HOME_TAB             = "003147";
    /**
     * Tab IDs are compared as text, so leading zeros are part of the ID.
     */
    public static final String HOME_TAB_CODE_NEW_TV               = "001707";
    public static final String HOME_TAB_CODE_NEW_TV_PLUS          = "001708";
    public static final String HOME_TAB_CODE_NEW_TVSHOPPING       = "001032";
    public static final String HOME_TAB_CODE_NEW_TVSHOPPING_LIVE  = "001033";
    public static final String HOME_TAB_CODE_NEW_TVSHOPPING_PLUS  = "001034";
    public static final String HOME_TAB_CODE_LIVE_SHOW            = "003087";

    // 신규 홈탭 ModuleList url 용 homeTabId prefix
    public static final String HOME_TAB_CODE_MODULE_LIST_HOME_TAB = "H00005";

    // 스케줄 ID
    public static final String SCHEDULE_QA = "001162";
    public static final String SCHEDULE_REAL = "001842";
    public static final String SCHEDULE_NEW = "H00055";

    // Shorts 탭 ID
    public static final String HOME_TAB_CODE_SHORTS_POPULAR = "H00006";
    public static final String HOME_TAB_CODE_SHORTS_RECOMMEND = "H00007";
    public static final String HOME_TAB_CODE_SHORTS_POPULAR_DEV = "H00183";
    public static final String HOME_TAB_CODE_SHORTS_RECOMMEND_DEV = "H00182";
    public static final String HOME_TAB_CODE_SHORTS_POPULAR_QA = "H00083";
    public static final String HOME_TAB_CODE_SHORTS_RECOMMEND_QA = "H00082";

    /**
     * 홈탭이 현재 테스트인지 라이브인지에 따라 다르게 내려주는 몺
     * @return
     */
    public static String getMobileLiveHometabId() {
        // Every case only breaks, so this returns HOME_TAB_CODE_MOBILE_LIVE for all server
        // statuses.
        String hometabId = HOME_TAB_CODE_MOBILE_LIVE;

        // Switching on a String throws NullPointerException if the status is null, so
        // getServerStatus must return non-null here and in the methods below.
        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());

        switch (serverStatus) {
            case "hotfix":
                break;

            case "qa":
                break;

            case "dev":
                break;

            case "stage":
                break;

            case "live":
                break;
        }

        return hometabId;
    }


    /**
     * 이벤트탭이 현재 테스트인지 라이브인지에 따라 다르게 내려주는 몺
     * @return
     */
    public static String getEventHometabId() {
        // As above, every status returns HOME_TAB_CODE_EVENT.
        String hometabId = HOME_TAB_CODE_EVENT;

        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());

        switch (serverStatus) {
            case "hotfix":
                break;

            case "qa":
                break;

            case "dev":
                break;

            case "stage":
                break;

            case "live":
                break;
        }

        return hometabId;
    }

    /**
     * 방송스케쥴 홈탭 URL이 개발 환경에 따라 달라 따로 함수로 제작.
     */
    public static String getScheduleHometabId() {
        // dev, qa and hotfix use SCHEDULE_QA; stage, live and any unlisted status keep
        // SCHEDULE_REAL. SCHEDULE_NEW is not chosen here.
        String hometabId = SCHEDULE_REAL;

        String serverStatus = DebugUtil.getServerStatus(CJmallApplication.getInstance());
        switch (serverStatus) {
            case "dev":
                hometabId = SCHEDULE_QA;
                break;
            case "stage":
                break;
            case "qa":
                hometabId = SCHEDULE_QA;
                break;
            case "hotfix":
                hometabId = SCHEDULE_QA;
                break;
            case "live":
                break;
        }

        return hometabId;
    }

    /**
     * URL의 홈탭 ID가 인기탭 ID와 같은지 여부 반환 함수
     * @param homeTabId URL의 홈탭 ID
     * @return variable of result value
     */
    public static Boolean isShortsPopularTab(String homeTabId) {
        Boolean isPopularTab;
        String popularTabId;
        // Only dev and qa have their own ID; stage, hotfix, live and unknown statuses use the
        // production ID. On qa, "H00083" gives true and "H00006" gives false.
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case "dev":
                popularTabId = HOME_TAB_CODE_SHORTS_POPULAR_DEV; // development: dev server
                break;
            case "qa":
                popularTabId = HOME_TAB_CODE_SHORTS_POPULAR_QA; // development: qa server
                break;
            default:
                popularTabId = HOME_TAB_CODE_SHORTS_POPULAR;
                break;
        }
        // TextUtils.equals tolerates null, so a null homeTabId gives false.
        isPopularTab = TextUtils.equals(popularTabId, homeTabId);
        return isPopularTab;
    }

    /**
     * URL의 홈탭 ID가 추천탭 ID와 같은지 여부 반환 함수
     * @param homeTabId URL의 홈탭 ID
     * @return variable of result value
     */
    public static Boolean isShortsRecommendedTab(String homeTabId) {
        Boolean isRecommendTab;
        String recommendTabId;
        // Same status mapping as isShortsPopularTab, using the recommend IDs.
        switch (DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            case "dev":
                recommendTabId = HOME_TAB_CODE_SHORTS_RECOMMEND_DEV; // development: dev server
                break;
            case "qa":
                recommendTabId = HOME_TAB_CODE_SHORTS_RECOMMEND_QA; // development: qa server
                break;
            default:
                recommendTabId = HOME_TAB_CODE_SHORTS_RECOMMEND;
                break;
        }
        isRecommendTab = TextUtils.equals(recommendTabId, homeTabId);
        return isRecommendTab;
    }

    /**
     * 쇼츠탭 홈탭ID 체크해서 Staggered Layout 방식으로 표시해야 하는지 반환함 - 추천 탭 여부에 따라 적용됨
     * @param homeTabId URL의 홈탭 ID
     * @return
     */
    public static Boolean isStaggeredLayout(String homeTabId) {
        // Null or empty IDs return false before the status lookup. Only the recommend tab gets the
        // staggered layout.
        if (homeTabId == null || homeTabId.isEmpty()) return false;
        return isShortsRecommendedTab(homeTabId);
    }

    /**
     * getType() differs from name() for TV_SCHEDULE ("SCHEDULE"), so match on getType() when
     * comparing with type strings.
     */
    public enum HomeTabType {
        OLD_HOME    ("OLD_HOME"),    // 기존 홈
        NEW_HOME    ("NEW_HOME"),    // 새로운 홈
        TV_SCHEDULE ("SCHEDULE"),    // TV 스케줄
        NEW_SCHEDULE("NEW_SCHEDULE"),// 새로운 TV 스케줄
        LIVESHOW    ("LIVESHOW");    // LIVE 쇼

        private final String typeStr;

        HomeTabType(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getType() {
            return typeStr;
        }
    }
}
