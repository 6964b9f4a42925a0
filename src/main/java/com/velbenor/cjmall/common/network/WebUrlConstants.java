/*
 * Holds the web page paths, domain fragments and query keys that the app joins with a host to open
 * pages in its web views, plus small helpers for URL query parameters and campaign tracking. Most
 * values are paths starting with a slash that a caller appends to a host; a few are domain
 * suffixes or bare host names compared against a URL's host. Many fields are public static but not
 * final, so any code can reassign them at run time, and every later reader sees the new value. The
 * helpers add a key-value pair to a URL, detect inflow or utm query parameters, and store utm
 * values with a 24-hour expiry.
 */
package com.velbenor.cjmall.common.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.webview.WebViewStorage;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Used only through its static members and holds no instance state.
 */
public class WebUrlConstants {

    /**
     * 웹 서버의 common url 모음
     */
    /**
     * 공통 fotter url
     */
    public static String WEB_URL_COMMON_FOOTER = "/m/partial/footer";
    /**
     * 공지사항 표출용 footer url
     */
    public static String WEB_URL_COMMON_FOOTER_CONTAIN_NOTICE = "/m/partial/footer?isFooterNoticeYN=Y";

    /**
     * empty url
     */
    public static final String WEB_URL_EMPTY = "/m/pvSendEmpty";
    /**
     * A domain suffix with a leading dot. WebUrlManager tests a URL host with contains against it,
     * so any subdomain of the shop domain matches.
     */
    public static String WEB_URL_DOMAIN_CJMALL = ".shopmall.example";

    /**
     * Not a web path: unlike the constants around it, it has no leading slash and is a dotted
     * identifier.
     */
    public static final String SMILE_PAY_URI = "com.mysmilepay.app";



    /**
     * The domain suffix joined with the mobile main path; WEB_URL_PATH_MAIN holds the path alone.
     */
    public static String WEB_URL_MAIN = ".shopmall.example/m/main";
    public static String WEB_URL_PATH_HOME_TAB = "/m/homeTab/main";
    /**
     * Same value as WEB_URL_PATH_HOME_TAB, but a separate field, so reassigning one at run time
     * leaves the other unchanged.
     */
    public static String WEB_URL_HOME_TAB = "/m/homeTab/main";
    public static String WEB_URL_PATH_HOME_RECENT_ITEM = "/m/myzone/zzimList";
    /**
     * %s is a String.format placeholder for the value placed after link=.
     */
    public static String WEB_URL_PATH_SHARED_KAKAO_TALK = "/m/common/AutoApp.jsp?link=%s";
    public static String WEB_URL_PATH_MAIN = "/m/main";

    //PC 버전으로 보기
    //PC메인,PC홈탭

    public static String WEB_URL_MAIN_PC = ".shopmall.example/p/main";
    /**
     * PC-site counterparts of the mobile main and home tab values, using the /p/ prefix instead of
     * /m/.
     */
    public static String WEB_URL_PATH_MAIN_PC = "/p/main";

    public static String WEB_URL_HOME_TAB_PC = "/p/homeTab/main";
    public static String WEB_URL_PATH_HOME_TAB_PC = "/p/homeTab/main";


    public static final String WEB_URL_LEFT_MENU = "/m/common/leftmenu";
    /**
     * Same target path as WEB_URL_WELCOME_MENU.
     */
    public static final String WEB_URL_LEFT_MENU_NOT_LOGIN_ORDER = "/m/welcome/main";
    public static final String WEB_URL_WELCOME_MENU = "/m/welcome/main";
    public static final String WEB_URL_LEFT_MENU_ALL_BRAND = "/m/common/leftmenu/allBrand";
    public static final String WEB_URL_HAMBURGER_MENU = "/nfront/leftmenu";

    /**
     * Carries a fixed query and a #1 fragment; use WEB_URL_ORDER_LIST_PATH when only the path is
     * compared.
     */
    public static final String WEB_URL_ORDER_LIST = "/m/myzone/orderList?listType=ORDER&orderStatus=ALL#1";

    public static final String WEB_URL_ORDER_LIST_PATH = "/m/myzone/orderList";

    public static final String WEB_URL_NOTI_HISTORY = "/m/notification/registList";
    public static final String WEB_URL_MYZONE = "/m/myzone/main";
    public static final String WEB_URL_MYZONE_RECOMMEND_ALL = "/m/myzone/zzimList?tab=recommendTab";
    public static final String WEB_URL_RECENTVIEW = "/m/recentContent/main";

    /**
     * The prefix that WebUrlManager.isSingleProductDetailUrl tests, and the segment getOrderWebUrl
     * puts between host and item code. The trailing slash lets the item code be appended directly.
     */
    public static final String WEB_URL_ITEM = "/item/";
    public static final String WEB_URL_ITEM_ORDER_OPTION = "/itemOrderOption";
    /**
     * The current and legacy mocode product prefixes; WebUrlManager checks each with startsWith in
     * its own method.
     */
    public static final String WEB_URL_MOCODE_ITEM = "/nfront/mocode/";
    public static final String WEB_URL_MOCODE_ITEM_LEGACY = "/m/mocode/";
    public static final String WEB_URL_BRAND = "/m/brand/";
    public static final String WEB_URL_STORE = "/m/store/";
    public static final String WEB_URL_DEAL = "/m/deal";
    public static final String WEB_URL_PGM = "/m/pgm/main";
    public static final String WEB_URL_PLANSHOP = "/m/shop/planshop/plan_shop.jsp";

    public static final String WEB_URL_EXHIBITION = "/m/exhibition/exhibitionDetail";
    public static final String WEB_URL_EXHIBITION_VIEW = "/m/exhibition/exhibitionView";
    /**
     * Ends with an empty plnExhbId value, so the exhibition id is appended straight after it.
     */
    public static final String WEB_URL_EXHIBITION_WITH_PARAM = "/m/exhibition/exhibitionDetail?plnExhbId=";

    public static String WEB_URL_SEARCH_CATEGORY = "/nfront/category";
    public static final String WEB_URL_SEARCH_RESULT = "/nfront/search/searchAllList";
    public static final String WEB_URL_SEARCH_SPECIAL = "/m/specialtyShop/";
    public static final String WEB_URL_SPECIAL_SEARCH_RESULT = "/nfront/search/specialSearchList";
    public static final String WEB_URL_SPECIAL_SEARCH_RESULT_LEGACY = "/m/search/specialSearchList";

    public static String WEB_URL_CUSTOMER_CENTER = "/m/customercenter";
    public static String WEB_URL_CUSTOMER_CENTER_MAIN = "/m/customercenter/main";
    public static final String WEB_URL_ONE_TO_ONE_QNA = "/m/customercenter/oneToOneQnaWrite";

    public static String WEB_URL_STAFF_MALL = "/m/exhibition/goExhibition?moveType=E";

    public static String WEB_URL_JOIN_SIMPLE = "/m/page/account/register";
    public static String WEB_URL_JOIN_CJONE = "/mallmobile/member/meberjoinstep";
    public static String WEB_URL_SIMPLE_AUTHENTICATION = "/m/page/account/authenticationLogin";
    public static String WEB_URL_MYZONE_MODIFY = "/m/page/account/myInformation";
    public static String WEB_URL_FINDID = "/m/page/account/findId";
    public static String WEB_URL_FINDPW = "/m/page/account/findPw";

    public static String WEB_URL_FINDPW_GATE = "/m/page/account/findPwGate";
    public static String WEB_URL_FINDPW_RESET = "/m/page/account/findPwReset";
    public static String WEB_URL_MEMBER_JOIN = "/m/page/account/registerGate";
    public static String WEB_URL_ACCOUNT = "/m/page/account";
    public static String WEB_URL_LOGIN = "/m/page/account/login";
    public static String WEB_URL_LOGIN_COMMON = "/c/page/account/login";
    public static String WEB_URL_ADULT_AUTHENTICATION = "/m/page/account/adultAuthentication";

    public static String WEB_URL_ADULT_AUTHENTICATION_COMMON = "/c/page/account/adultAuthentication";
    //성인 로그인 페이지로 사용
    public static String WEB_URL_ADULT_LOGIN = "/m/page/account/login?adultAuthenticationStatus=true";

    public static String WEB_URL_CART = "/m/cart";

    /**
     * Has no leading slash, unlike most paths here, so a caller joining it to a host must supply
     * the separator.
     */
    public static String WEB_URL_NONE_CUSTOMER_LOGIN = "noneCustomer/login";

    public static String WEB_URL_LOGOUT = "/m/page/account/logout";
    public static String WEB_URL_ORDER = "/m/order";
    public static String WEB_URL_ORDER_END = "/m/order/end/";
    public static String WEB_URL_ORDER_FROM_MAIN = "/m/order/sheet/";

    public static String WEB_URL_WEBVIEW_MODULE = "/m/module/jspPage";
    public static String WEB_URL_VIP_CLUB = "/m/vipclub/main";
    public static String WEB_URL_SCHEDULE = "/m/tv/tvSchedule";
    public static String WEB_URL_LIVE_SCHEDULE = "/m/tv/tvSchedule?broadType=live";
    public static String WEB_URL_PLUS_SCHEDULE = "/m/tv/tvSchedule?broadType=plus";
    public static String WEB_URL_MLC = "/m/mlc";
    public static String WEB_URL_ZZIM = "/m/myzone/zzimList";
    public static String WEB_URL_GRADE_BENEFIT = "/m/myzone/gradeBenefit";
    /**
     * These three are built from WEB_URL_MLC when the class initialises; reassigning WEB_URL_MLC
     * later does not update them.
     */
    public static String WEB_URL_MLC_LIVE = WEB_URL_MLC + "/main/";
    public static String WEB_URL_MLC_VOD = WEB_URL_MLC + "/replay/";
    public static String WEB_URL_MLC_CLOSE = WEB_URL_MLC + "/close/";
    public static String WEB_URL_NEW_MOBILE_LIVE = "/m/mobilelive";
    /**
     * Built from WEB_URL_NEW_MOBILE_LIVE at class initialisation, so later changes to that field
     * do not reach these two.
     */
    public static String WEB_URL_NEW_MOBILE_LIVE_MAIN = WEB_URL_NEW_MOBILE_LIVE + "/main/";
    public static String WEB_URL_NEW_MOBILE_LIVE_VOD = WEB_URL_NEW_MOBILE_LIVE + "/replay/";

    public static String WEB_URL_REFERRER = "referrer";


    public static String FEED_SHORTS_ID_KEY = "shortsId";
    public static String FEED_SHORTS_REQUIRED_KEY = "requiredList";

    public static String WEB_URL_FEED_SHORTS_LEGACY = "/m/shorts/main";
    public static String WEB_URL_FEED_SHORTS = "/nfront/shorts/main";

    public static String WEB_URL_TV_LIVE_TALK_MAIN = "/m/tvliveTalk/main";
    public static String WEB_URL_TV_LIVE_TALK = "/m/tvliveTalk";

    public static String WEB_URL_VIDEO_DETAIL = "/m/vod";
    public static String WEB_URL_VIDEO_DETAIL_PC = "/p/vod";
    public static String WEB_URL_SYSTEM_NOTICE = "/index_work.html";

    public static String WEB_URL_ITEM_EXPAND = "/itemDetailPopup";
    public static String WEB_URL_ITEM_MOCODE_EXPAND = "/detailpopup";
    public static String WEB_URL_ITEM_PHOTO_REVIEW = "/photoReviewPopup";
    public static String WEB_URL_ITEM_IMAGE_POPUP = "/topImagesPopup";

    public static String WEB_URL_TV_MAIN_JSP = "/event/m/jspModule/tvMain";
    public static String WEB_URL_PRODUCT_IMAGE = "/goods_images/";

    /**
     * Carries a fixed exhibition id in its query string.
     */
    public static String WEB_URL_NIGHT_PUSH_PROMOTION = "/m/exhibition/exhibitionDetail?plnExhbId=201805215458";


    /**
     * Bare host names with no scheme or path, unlike the path constants around them.
     */
    public static String WEB_URL_OTOUR = "tour.shopmall.example";
    public static String WEB_URL_OTOUR_WEBTOUR = "webtourm.shopmall.example";

    public static String WEB_URL_CELEBSHOP = "/celebshop/item";


    public static String WEB_URL_CARD_NOTIFIER = "/m/myzone/cardNotifier";

    public static String WEB_URL_ORDER_PAYMENT_POLARIS_POPUP = "/m/order/payment/polaris/popupStart";
    public static String WEB_URL_ORDER_PAYMENT_ILK_POPUP = "/m/order/payment/ilk/popupStart";


    public static final String WEB_URL_COUPON = "/consentApply";


    /**
     * Prefix shared by the five utm keys below. hasUtmParameter accepts any query name starting
     * with it, not only these five.
     */
    public static String UTM_PREFIX = "utm_";
    public static String UTM_SOURCE = "utm_source";
    public static String UTM_MEDIUM = "utm_medium";
    public static String UTM_TERM = "utm_term";
    public static String UTM_CONTENT = "utm_content";
    public static String UTM_CAMPAIGN = "utm_campaign";


    /**
     * Adds key=value after "?" when the url contains no "?" yet, and after "&" otherwise; key and
     * value are not encoded. A null or empty url returns "". Example: "/m/cart" with a and 1 gives
     * "/m/cart?a=1"; that result with b and 2 gives "/m/cart?a=1&b=2".
     */
    public static String addUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }

    /**
     * True when infl_cd has a non-empty value; otherwise the utm check decides. Example:
     * ?infl_cd=abc gives true, and ?utm_source= also gives true, because the utm check looks only
     * at names, not values.
     */
    public static boolean hasInflCdOrUtmParameter(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (!TextUtils.isEmpty(uri.getQueryParameter("infl_cd"))) {
            return true;
        }
        return hasUtmParameter(uri);
    }

    private static boolean hasUtmParameter(Uri uri) {
        if (uri == null) {
            return false;
        }
        // Returns on the first matching name. The comparison is case-sensitive, so a name such as
        // UTM_SOURCE does not count.
        for (String name : uri.getQueryParameterNames()) {
            if (name != null && name.startsWith(UTM_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    public static void saveUtmCampaignIfNeeded(Context context, Map<String, String> utmMap) {
        // Does nothing for a null context or a null or empty map.
        if (context != null && utmMap != null && !utmMap.isEmpty()) {
            // 서버 시간 기준 24시간 후 만료
            long expireTime = System.currentTimeMillis() - CommonSharedPreference.getServerTimeGap(context) + 86400000L;
            // expireTime is the device clock minus the stored server time gap plus 86,400,000 ms
            // (24 hours). Example: device time T and a gap of 5,000 ms give T − 5,000 +
            // 86,400,000. The whole map is stored as one JSON string under the key utmCampaign.
            WebViewStorage.writeValueWithExpire("utmCampaign", new Gson().toJson(utmMap), true, expireTime);
        }
    }

}
