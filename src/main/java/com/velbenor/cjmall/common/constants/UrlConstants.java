/*
 * Holds the app's fixed network strings and numeric keys as compile-time constants. These are
 * per-environment base hosts, relative request paths, absolute page links, live-stream addresses,
 * and integer keys for API requests and web pages. The class has no methods and no state; every
 * member is a public static final String or int. Relative paths start with a slash and carry no
 * host, so each must be joined to a host constant, such as WEB_URL_DEV for dev, to form a full
 * URL. Java inlines these constants into code that reads them, so a change here takes effect there
 * only after that code is recompiled.
 */
package com.velbenor.cjmall.common.constants;

/**
 * constants of url, path, app manage
 */
public class UrlConstants {
    /* 스테이징, 서비스 타입 */
    public static final String URL_REAL = "mw";
    /**
     * URL_REAL and this value equal the first label of WEB_URL_REAL and WEB_URL_STAGING. URL_DEV
     * and URL_QA near the end do the same for the dev and QA hosts, so a host's first label can be
     * compared against these four strings.
     */
    public static final String URL_STAGING = "ms";

    /* 실행 모드 */
    public static final String RUN_MODE = "runMode";
    /**
     * RUN_MODE above holds a key name, while these four hold mode values. Each of the real, dev,
     * qa and staging modes has matching host constants below, for example WEB_URL_DEV and
     * API_URL_HOST_DEV for dev.
     */
    public static final String RUN_MODE_REAL = "real";
    public static final String RUN_MODE_DEV = "dev";
    public static final String RUN_MODE_QA = "qa";
    public static final String RUN_MODE_STAGING = "staging";

    /* http 접두어 */
    public static final String HTTP = "http://";
    /**
     * Holds the scheme without the two slashes that HTTP carries. Prefixing it to a string that
     * already starts with // gives the same result as prefixing HTTP to one without them.
     */
    public static final String HTTP_NONE_SEPERATOR = "http:";

    // WEB_URL
    public static final String WEB_URL_HOST_MW = "http://mw.cjmall.com";
    /**
     * WEB_URL_HOST_MW, WEB_URL_REAL and API_URL_HOST_MW hold the same string but are separate
     * constants, so editing one leaves the other two unchanged.
     */
    public static final String WEB_URL_REAL = "http://mw.cjmall.com";
    /**
     * Each dev, QA and staging host differs from the real one only in its first label (md, mq and
     * ms instead of mw). The API_URL_HOST_* set repeats the same four strings.
     */
    public static final String WEB_URL_DEV = "http://md.cjmall.com";
    public static final String WEB_URL_QA = "http://mq.cjmall.com";
    public static final String WEB_URL_STAGING = "http://ms.cjmall.com";
    public static final String WEB_URL_HOST_FDRIVE = "http://fdrive.cjmall.com";
    /**
     * The fdrive and imdg families mark non-real environments with a staging-, dev- or qa- prefix
     * on the first label instead of a different letter. This matches the URL_FDRIVE_* and
     * URL_IMDG_* keys at the end of the class.
     */
    public static final String WEB_URL_FDRIVE_STAGING = "http://staging-fdrive.cjmall.com";
    public static final String WEB_URL_FDRIVE_DEV = "http://dev-fdrive.cjmall.com";
    public static final String WEB_URL_FDRIVE_QA = "http://qa-fdrive.cjmall.com";
    /**
     * These imdg web hosts repeat the API_URL_IMDG_HOST_* values. The real imdg host exists only
     * as API_URL_HOST_IMDG, with no WEB_URL_ counterpart.
     */
    public static final String WEB_URL_IMDG_STAGING = "http://staging-imdg.cjmall.com";
    public static final String WEB_URL_IMDG_DEV = "http://dev-imdg.cjmall.com";
    public static final String WEB_URL_IMDG_QA = "http://qa-imdg.cjmall.com";

    public static final String API_URL_HOST_MW = "http://mw.cjmall.com";
    public static final String API_URL_HOST_DEV = "http://md.cjmall.com";
    public static final String API_URL_HOST_QA = "http://mq.cjmall.com";
    public static final String API_URL_HOST_STAGING = "http://ms.cjmall.com";
    public static final String API_URL_HOST_IMAGE = "http://image.cjmall.com";
    /**
     * Same string as WEB_URL_HOST_FDRIVE, and API_URL_HOST_STAGING_FDRIVE, DEV_FDRIVE and
     * QA_FDRIVE repeat the WEB_URL_FDRIVE_* values. Each is a separate constant, so paired values
     * must be kept in step by hand.
     */
    public static final String API_URL_HOST_FDRIVE = "http://fdrive.cjmall.com";
    public static final String API_URL_HOST_SEARCH = "http://search.cjmall.com";
    /**
     * Holds the shared parent domain with a leading dot, so any host under that domain ends with
     * this text. The _FOR_GINGERBREAD variant on the next line is the same domain without the dot.
     */
    public static final String API_URL_HOST_ASTERISK = ".cjmall.com";
    public static final String API_URL_HOST_ASTERISK_FOR_GINGERBREAD = "cjmall.com";
    /**
     * These two end with a slash while API_URL_HOST_SEARCH does not. The same slash-led relative
     * path therefore cannot be appended to all three unchanged.
     */
    public static final String API_URL_SEARCH_HOST_STAGING = "http://search-stg.cjmall.com/";
    public static final String API_URL_SEARCH_HOST_DEV = "http://search-dev.cjmall.com/";


    /**
     * Unlike the host constants, the event-log entries are full URLs that include the page path.
     * The dev variant differs only by a dev- prefix on the host.
     */
    public static final String API_URL_REALTIME_EVENTLOG = "http://logtracker.cjmall.com/tracker_mobile.jsp";
    public static final String API_URL_REALTIME_DEV_EVENTLOG = "http://dev-logtracker.cjmall.com/tracker_mobile.jsp";
    /**
     * As with API_URL_HOST_ASTERISK, each domain here starts with a dot, and its _FOR_GINGERBREAD
     * twin holds the same name without it.
     */
    public static final String API_URL_REALTIME_EVENTLOG_DOMAIN = ".logtracker.cjmall.com";
    public static final String API_URL_REALTIME_EVENTLOG_DOMAIN_FOR_GINGERBREAD = "logtracker.cjmall.com";
    public static final String API_URL_REALTIME_DEV_EVENTLOG_DOMAIN= ".dev-logtracker.cjmall.com";
    public static final String API_URL_REALTIME_DEV_EVENTLOG_DOMAIN_FOR_GINGERBREAD
            = "dev-logtracker.cjmall.com";
    public static final String API_URL_CRITEO_EVENT = "http://widget.as.criteo.com/m/event";
    /**
     * Ends with trs_no= and no value, so a value must be appended directly. The version=1
     * parameter before it is fixed in the string.
     */
    public static final String API_URL_CUSTOMER_LANDING_PAGE = "http://recommend-test.example/rcm/cjmall/landingPage?version=1&trs_no=";
    public static final String API_URL_HOST_PUSH_LOG = "http://applog.cjmall.com";

    /**
     * Built by compile-time concatenation of two literals. The first literal equals
     * API_URL_HOST_SEARCH but does not reference it, so changing that host leaves this URL as it
     * is.
     */
    public static final String API_URL_SEARCH_AUTO_COPLETE = "http://search.cjmall.com" +
            "/search-web/search/cjmall/autocomplete/keyword.json";

    public static final String API_URL_HOST_FLASH = "http://flash.cloudvine.io";
    public static final String API_URL_HOST_STATIC = "http://cfile4.cloudvine.io";
    /**
     * Names port 8080 explicitly, unlike the other http hosts, which rely on the scheme's default
     * port 80. Any path appended here goes after the port.
     */
    public static final String API_URL_HOST_PUSH = "http://pushapi.cjmall.com:8080";
    // FDRiVE
    public static final String API_URL_HOST_STAGING_FDRIVE = "http://staging-fdrive.cjmall.com";            // 스테이징
    public static final String API_URL_HOST_DEV_FDRIVE = "http://dev-fdrive.cjmall.com";           // 개발 : md
    public static final String API_URL_HOST_QA_FDRIVE = "http://qa-fdrive.cjmall.com";           // QA : mq

    /**
     * IMDG 호스트 주소
     */
    // 리얼 : mw
    public static final String API_URL_HOST_IMDG = "http://imdg.cjmall.com";
    // 스테이징
    public static final String API_URL_IMDG_HOST_STAGING = "http://staging-imdg.cjmall.com";
    // 개발 : md
    public static final String API_URL_IMDG_HOST_DEV = "http://dev-imdg.cjmall.com";
    // QA : mq
    public static final String API_URL_IMDG_HOST_QA = "http://qa-imdg.cjmall.com";


    /* 샵 코드 */
    public static final String SHOP_ID = "GXSP";

    /* HTTP URL */
    public static final String URL_PRODUCT_DETAIL_FDRIVE = WEB_URL_HOST_FDRIVE + "/m/prd/detail_cate.jsp?";
    /**
     * API URL
     */
    public static final String API_URL_UDID = "/m/app/udid.jsp";

    /**
     * The four app-info paths name one JSON file per mode: real, dev, QA and staging. They differ
     * only in the file-name suffix (none, Dev, QA, Stage) and carry no query string.
     */
    public static final String API_URL_APP_INFO = "/cjupload/mcom_web/xml/app/cjmall/OshopAppInfo.json";
    public static final String API_URL_DEV_APP_INFO = "/cjupload/mcom_web/xml/app/cjmall/OshopAppInfoDev.json";
    public static final String API_URL_QA_APP_INFO = "/cjupload/mcom_web/xml/app/cjmall/OshopAppInfoQA.json";
    public static final String API_URL_STAGING_APP_INFO = "/cjupload/mcom_web/xml/app/cjmall/OshopAppInfoStage.json";
    /**
     * Paths ending in .json.gz name gzip files. Many paths below instead request gzip through an
     * output_type=gzip parameter, and API_URL_PATH_MW_THEME spells that parameter output=gzip.
     */
    public static final String API_URL_PATH_MW_ITEM_ORDER_COUNT = "/cjupload/mcom_web/xml/app/cjmall/tvMainItemOrdView_gz.json.gz";
    public static final String API_URL_PATH_MW_DEPARTMENT = "/cjupload/mcom_web/xml/app/cjmall/DepartmentMain_gz.json.gz";
    public static final String API_URL_PATH_MW_EXHIBITION_INNER_CATEGORY_LIST = "/m/packetdata/planshopInfo.jsp?output_type=gzip";
    public static final String API_URL_PATH_MW_EXHIBITION_INNER_LIST = "/m/packetdata/planshopItem.jsp?output_type=gzip";
    /**
     * Several paths embed app_cd=GXSP as literal text, the same string as SHOP_ID. They do not
     * reference SHOP_ID, so changing it does not change them.
     */
    public static final String API_URL_PATH_MW_RECOMMEND_SEARCH = "/m/app/cjmall/get_ac.jsp?p=1&app_cd=GXSP";
    public static final String API_URL_PATH_MW_POPULER_SEARCH = "/m/app/cjmall/xml/popular_keyword.jsp";
    public static final String API_URL_PATH_MW_SEARCH = "/m/search/searchResult?app_cd=GXSP";
    /**
     * Ends with ctg_id= and no value, so the id must be appended directly.
     * API_URL_CATEGORY_DEAL_RECOMMAND and API_URL_CATEGORY_DEAL_DETAILLIST follow the same
     * pattern.
     */
    public static final String API_URL_PATH_MW_THEME = "/m/packetdata/themaShopDisplay2.jsp?output=gzip&ctg_id=";
    public static final String API_URL_PATH_MW_USER_LOGIN_CHECK = "/m/app/cjmall/xml/login_check.jsp?app_cd=GXSP";
    /**
     * These push keys, 100004 to 100007, sit in the same 100000 series as the API keys below and
     * equal none of them. API_PUSH_URL_KEY_APP_INFO (100005) and API_URL_KEY_APP_INFO (100019) are
     * different keys, as are the two user-push-list keys (100007 and 100020).
     */
    public static final int API_PUSH_URL_KEY_PUSH_SERVICE = 100004;
    public static final int API_PUSH_URL_KEY_APP_INFO = 100005;
    public static final int API_PUSH_URL_KEY_PUSH_OPEN = 100006;
    public static final int API_PUSH_URL_KEY_USER_PUSH_LIST = 100007;

    /**
     * API keys are listed out of numeric order, so check the whole list for collisions before
     * adding a value. Together with the push keys they cover 100001 to 100045, and no constant in
     * this class uses 100003.
     */
    public static final int API_URL_KEY_POPULAR_SEARCH = 100024;
    public static final int API_URL_KEY_RECOMMEND_SEARCH = 100023;
    public static final int API_URL_KEY_TV = 100001;
    public static final int API_URL_KEY_OCLOCK_DEAL = 100002;
    public static final int API_URL_KEY_OCLOCK = 100014;
    public static final int API_URL_KEY_EXHIBITION = 100012;
    public static final int API_URL_KEY_EXHIBITION_INNER_LIST = 100026;
    public static final int API_URL_KEY_MAINMENU = 100025;
    public static final int API_URL_KEY_EVENT = 100013;
    public static final int API_URL_KEY_THEME = 100021;
    public static final int API_URL_KEY_ITEM_ORDER_COUNT = 100015;
    public static final int API_URL_KEY_UDID = 100008;
    public static final int API_URL_KEY_PUSH_TRANS = 100010;
    public static final int API_URL_KEY_MENU_INFO = 100009;
    public static final int API_URL_KEY_MENU_LOGIN = 100011;
    public static final int API_URL_KEY_SEARCH = 100022;
    public static final int API_URL_KEY_APP_INFO = 100019;
    public static final int API_URL_KEY_DEPARTMENT = 100016;
    public static final int API_URL_KEY_USER_LOGIN_CHECK = 100017;
    public static final int API_URL_KEY_USER_LOGOUT = 100018;
    public static final int API_URL_KEY_USER_PUSH_LIST = 100020;
    public static final int API_URL_KEY_EXHIBITION_INNER_CATEGORY_LIST = 100027;
    public static final int API_URL_KEY_PRODUCT_COMMENT_IMAGE_UPLOAD = 100028;
    public static final int API_URL_KEY_CHATTING_PRODUCT_ORDER = 100029;
    public static final int API_URL_KEY_CHATTING_PRODUCT_CART = 100030;
    public static final int API_URL_KEY_CHATTING_IMAGE_UPLOAD = 100031;
    public static final int API_URL_KEY_CHATTING_GET_CENTERTIME = 100032;
    public static final int API_URL_KEY_CHATTING_GET_CHATLIST = 100033;
    public static final int API_URL_KEY_CHATTING_SELECT_ROOM = 100034;
    public static final int API_URL_KEY_CHATTING_SET_CUSTOMER_SATISFACTION = 100035;
    public static final int API_URL_KEY_ASSOCICATED_PRODUCTS = 100036;
    public static final int API_URL_KEY_HOTDEAL_CATEGORY_LIST = 100037;
    public static final int API_URL_KEY_HOTDEAL_BANNER_LIST = 100038;
    public static final int API_URL_KEY_HOTDEAL_PRODUCT_LIST = 100039;
    public static final int API_URL_KEY_CATEGORY_LIST = 100040;
    public static final int API_URL_KEY_CATEGORY_PRODUCT_LIST = 100041;
    public static final int API_URL_KEY_TV_BROADCASTING = 100042;
    public static final int API_URL_KEY_TOP_BANNER = 100043;
    public static final int API_URL_KEY_USER_DETAIL_INFO = 100044;
    public static final int API_URL_KEY_COMMON_IMAGE_UPLOAD = 100045;
    /**
     * These two, like API_URL_KEY_MAIN_POPUP, use the 110000 series that the WEB_URL_KEY_*
     * constants use. They take 110031, 110035 and 110036, which are exactly the gaps in that
     * series, so no web key equals an API key.
     */
    public static final int API_URL_KEY_CATEGORY_DEAL_RECOMMAND = 110035;
    public static final int API_URL_KEY_CATEGORY_DEAL_DETAILLIST = 110036;
    /** 메인 팝업 API KEY */
    public static final int API_URL_KEY_MAIN_POPUP = 110031;
    /**
     * The query searchDiv=1130 is fixed in the string. Unlike the gzip paths around it, this path
     * has no output_type parameter.
     */
    public static final String API_URL_MAIN_POPUP = "/api/main/mainPopup.json?searchDiv=1130";
    /* API PATH */
    public static final String API_URL_PATH_MW_TV_SHOPPING_LIST = "/api/main/tvMainShopList.json?output_type=gzip";
    public static final String API_URL_PATH_MW_OCLOCK_DEAL = "/api/main/mainContentList.json?ctgId=00&output_type=gzip";
    /**
     * The chat API base ends at the port with no slash, and the chat paths below begin with one.
     * Plain concatenation therefore yields exactly one slash; for example, this base plus
     * API_URL_CHATTING_GET_CHATLIST ends in :23017/getChatList.
     */
    public static final String API_URL_CHATTING_API = "http://chatadmin.cjmall.com:23017";
    /**
     * Uses the ws scheme, a different port from the chat API base, and a trailing slash.
     */
    public static final String API_URL_CHATTING_WEBSOCKET = "ws://chatadmin.cjmall.com:23019/";
    public static final String API_URL_CHATTING_GET_CHATLIST = "/getChatList";
    public static final String API_URL_CHATTING_SELECT_ROOM = "/selectRoom";
    public static final String API_URL_CHATTING_SET_CUSTOMER_SATISFACTION = "/setCustomerSatisfaction";
    public static final String API_URL_CHATTING_GET_CENTERTIME = "/getCenterTime";
    /**
     * Ends with ? and no parameters, so a query string is appended directly after it.
     * API_URL_CHATTING_PRODUCT_CART does the same.
     */
    public static final String API_URL_CHATTING_PRODUCT_ORDER = "/api/order/proc/mycj-list.json?";
    public static final String API_URL_CHATTING_PRODUCT_CART = "/api/order/cart/main.json?";
    /**
     * These upload paths, like API_URL_PRODUCT_COMMON_IMAGE_UPLOAD below, carry no query string.
     */
    public static final String API_URL_CHATTING_IMAGE_UPLOAD = "/m/packetdata/chatImageUpload.jsp";
    public static final String API_URL_PRODUCT_COMMENT_IMAGE_UPLOAD = "/m/packetdata/imageUpload.jsp";
    public static final String API_URL_ASSOCICATED_PRODUCTS = "/api/items/related.json?output_type=gzip";
    public static final String API_URL_CATEGORY_LIST = "/api/category/list.json?output_type=gzip";
    /**
     * Starts with /search-web, the same prefix that API_URL_SEARCH_AUTO_COPLETE uses after the
     * search host.
     */
    public static final String API_URL_CATEGORY_PRODUCT_LIST = "/search-web/search/cjmall/categoryItem.json?output_type=gzip";
    public static final String API_URL_HOTDEAL_CATEGORY_LIST = "/api/category/firstCtgList.json?output_type=gzip";
    public static final String API_URL_HOTDEAL_BANNER_LIST = "/api/category/promotion.json?output_type=gzip";
    public static final String API_URL_HOTDEAL_PRODUCT_LIST = "/api/category/hotdealItem.json?output_type=gzip";
    public static final String API_URL_PATH_MW_TV_BROADCASTING = "/api/main/tvMainData.json?output_type=gzip";
    public static final String API_URL_PATH_MW_TOP_BANNER = "/api/main/topBanner.json?output_type=gzip";
    public static final String API_URL_PATH_MW_USER_DETAIL_INFO = "/api/user/loginUserDetailInfo.json";
    public static final String API_URL_PATH_MW_USER_LOGOUT = "/m/app/cjmall/xml/logout_proc.jsp?app_cd=GXSP&pic=LM01";
    public static final String API_URL_CATEGORY_DEAL_RECOMMAND = "/m/packetdata/ctgDealRecommList.jsp?ctg_id=";
    public static final String API_URL_CATEGORY_DEAL_DETAILLIST = "/m/packetdata/ctgDealItemList.jsp?ctg_id=";

    public static final String API_URL_PRODUCT_COMMON_IMAGE_UPLOAD = "/m/packetdata/ordercancel_upload_android.jsp";

    /**
     * Path 도메인 구분
     */
    public static final int DOMAIN_MW = 0;
    /**
     * Domain selectors run 0 to 6 without gaps, and each value is distinct.
     */
    public static final int DOMAIN_FDRIVE = 1;
    public static final int DOMAIN_IMAGE = 2;
    public static final int DOMAIN_STAGING = 3;
    public static final int DOMAIN_QA = 4;
    public static final int DOMAIN_DEV = 5;
    public static final int DOMAIN_SEARCH = 6;

    /**
     * MW Path 관리
     */
    public static final String API_URL_PATH_MW_OCLOCK = "/cjupload/mcom_web/json/oclock/mwMainData.json.gz";

    public static final String API_URL_PATH_MW_EVENT = "/m/packetdata/eventListData.jsp?app_cd=GXSP&output_type=gzip";
    public static final String API_URL_PATH_MW_EXHIBITION = "/m/packetdata/shopListDataNew.jsp?app_cd=GXSP&output_type=gzip";
    /**
     * Unlike the two .jsp paths above it, this path sits under /api and carries only the
     * output_type parameter.
     */
    public static final String API_URL_PATH_MW_MAINMENU = "/api/main/gnb.json?output_type=gzip";


    // mall path
    public static final String WEB_SHORTEN_URL_OCLOCK = "http://bit.ly/1CKzvo6";           //오클락

    /**
     * Absolute shortened links. The address each one expands to is set by the shortening service,
     * not by this code.
     */
    public static final String WEB_SHORTEN_URL_OCLOCK_DEAL = "http://bit.ly/1wB9iCg";           //오클락(상단) http
    public static final String WEB_SHORTEN_URL_OCLOCK_DEAL_FDRIVE = "http://bit.ly/1ucPu3E";           //오클락(상단)

    public static final String WEB_SHORTEN_URL_TV_SHOPPING = "http://bit.ly/1CKB3yh";       //tv편성표

    public static final String WEB_SHORTEN_URL_EXHIBITION = "http://bit.ly/1CKB7y3";        //기획전

    public static final String WEB_SHORTEN_URL_EVENT = "http://bit.ly/1s0P015";             //이벤트

    public static final String WEB_SHORTEN_URL_DEPARTMENT = "http://bit.ly/1CKAhl9";        //백화점

    /**
     * A relative HTML path with no query string, unlike the .jsp paths that follow.
     */
    public static final String WEB_URL_MAIN_FOOTER = "/mcom_web/html/event/oclock_footer_info.html"; //메인 Footer
    public static final String WEB_URL_TVSHOPPING_MAIN = "/m/tv/main.jsp?app_cd=GXSP";
    public static final String WEB_URL_TVSHOPPING_SEARCH = "/m/tv/searchTV.jsp?app_cd=GXSP";
    /**
     * WEB_URL_TVSHOPPING_SCHEDULE and WEB_URL_TV_SCHEDULE hold the same string as separate
     * constants. Each has its own key, 110033 and 110001.
     */
    public static final String WEB_URL_TVSHOPPING_SCHEDULE = "/m/tv/tvSchedule.jsp?app_cd=GXSP";
    public static final String WEB_URL_TV_SCHEDULE = "/m/tv/tvSchedule.jsp?app_cd=GXSP";
    /**
     * These five are absolute URLs on other hosts, so they are used as they are and not joined
     * with a host constant.
     */
    public static final String WEB_URL_INSURANCE = "http://minsu.cjmall.com/m/main.jsp?app_cd=GXSP&pic=NV77";
    public static final String WEB_URL_FIRSTLOOK = "http://mw.firstlook.co.kr/m/main.jsp?pic=LM18";
    public static final String WEB_URL_ONMART = "http://m.cjonmart.net/mobile/index.do";
    public static final String WEB_URL_OLIVEYOUNG = "http://mw.oliveyoungshop.com/m/main.jsp?pic=LM17";
    public static final String WEB_URL_GETITBEAUTY = "http://m.getitbeautyshop.com/m/main.jsp";

    /**
     * The category pages share one path and differ only in their st and pic values.
     */
    public static final String WEB_URL_BEAUTY = "/m/ctg/main.jsp?st=16&app_cd=GXSP&pic=NV45";
    public static final String WEB_URL_FOOD = "/m/ctg/main.jsp?st=17&app_cd=GXSP&pic=NV50";
    public static final String WEB_URL_BOOK = "/m/ctg/main.jsp?st=18&app_cd=GXSP&pic=NV54";
    public static final String WEB_URL_LIVING = "/m/ctg/main.jsp?st=19&app_cd=GXSP&pic=NV60";
    public static final String WEB_URL_TRAVEL = "/m/ctg/main.jsp?st=20&app_cd=GXSP&pic=NV69";
    public static final String WEB_URL_FASSION = "/m/ctg/main.jsp?st=14&app_cd=GXSP&pic=NV31";
    public static final String WEB_URL_SPORTS = "/m/ctg/main.jsp?st=15&app_cd=GXSP&pic=NV38";
    public static final String WEB_URL_CUSTOM_CENTER = "/m/customer_center/cc_main.jsp?app_cd=GXSP&pic=LM13";
    /**
     * Department pages all use st=13 and differ only in ctg_id and pic. Their
     * WEB_URL_KEY_DEPARTMENT_* keys run 110015 to 110024 but are not declared in the order of
     * these lines.
     */
    public static final String WEB_URL_DEPARTMENT_FOOD = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=283635&pic=NV30"; // 식품 (카테고리)
    public static final String WEB_URL_DEPARTMENT_WOMAN = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311111&pic=NV23"; // 여성 (카테고리)
    public static final String WEB_URL_DEPARTMENT_YOUNG = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311109&pic=NV21"; // 여성캐쥬얼 (카테고리)
    public static final String WEB_URL_DEPARTMENT_JEAN = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311110&pic=NV22"; // 진 케쥬얼 (카테고리)
    public static final String WEB_URL_DEPARTMENT_MAKEUP = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=000066&pic=NV24"; // 보양메이크업 스킨케어 (카테고리)
    public static final String WEB_URL_DEPARTMENT_HANDBAG = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311112&pic=NV25"; // 핸드백 액세서리 (카테고리)
    public static final String WEB_URL_DEPARTMENT_MAN = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311113&pic=NV26"; // 남성 (카테고리)
    public static final String WEB_URL_DEPARTMENT_SPORTS = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311114&pic=NV27"; // 스포츠 브랜드 패션 (카테고리)
    public static final String WEB_URL_DEPARTMENT_YOUTH = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311115&pic=NV28"; // 3040 .여성 (카테고리)
    public static final String WEB_URL_DEPARTMENT_LIVING = "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311116&pic=NV29"; // 주니어홈$리빙 (카테고리)

    public static final String WEB_URL_CART = "/m/order/cart_main.jsp?app_cd=GXSP";
    public static final String WEB_URL_DELIVERY = "/m/mycj/order.jsp?app_cd=GXSP";
    public static final String WEB_URL_MY_INFO = "/m/mycj/index.jsp?app_cd=GXSP&pic=LM05";
    public static final String WEB_URL_LOGIN = "/m/login/login.jsp?pic=GA03&app_cd=GXSP&pic=LM02";
    /**
     * Ends with a slash, so a further path segment is appended to reach a single item page. Its
     * key is WEB_URL_KEY_PRODUCT_DETAIL, 110041.
     */
    public static final String WEB_URL_PRODUCT_DETAIL = "/m/item/";

    /**
     * The terms keys, WEB_URL_KEY_TERMS_*, run 110025 to 110029 in the same order as these five
     * paths.
     */
    public static final String WEB_URL_TERMS_COMPANY = "/m/faq/f_info.jsp?app_cd=GXSP";
    public static final String WEB_URL_TERMS_CJMALL = "/m/faq/f_cjmall_clause.jsp?app_cd=GXSP";
    public static final String WEB_URL_TERMS_CJOSHOPPING = "/m/faq/f_cjo_clause.jsp?app_cd=GXSP";
    public static final String WEB_URL_TERMS_COUPON = "/m/faq/f_prod_clause.jsp?app_cd=GXSP";
    public static final String WEB_URL_TERMS_USER_INFO = "/m/faq/f_personal_info.jsp?app_cd=GXSP";

    /**
     * Absolute and over https, unlike WEB_URL_ADULT_LOGIN on the next line, which is relative.
     */
    public static final String WEB_URL_KCB_ADULT = "https://mw.cjmall.com/m/login/kcb/kcb_adult.jsp?app_cd=GXSP";
    public static final String WEB_URL_ADULT_LOGIN = "/m/login/login_adult_check.jsp?app_cd=GXSP";

    /**
     * These planshop links differ only in shop_id, and only WEB_URL_CJ_OSHOPPING_PLUS also carries
     * app_cd.
     */
    public static final String WEB_URL_OSHOPPING_PLUS_TODAY_PRODUCT = "/m/shop/planshop/plan_shop.jsp?shop_id=2015120331";
    public static final String WEB_URL_OSHOPPING_PLUS_WEEKLY_BEST = "/m/shop/planshop/plan_shop.jsp?shop_id=2015050251";
    public static final String WEB_URL_OSHOPPING_PLUS_CATEGORY = "/m/shop/planshop/plan_shop.jsp?shop_id=2015120333";
    public static final String WEB_URL_CJ_OSHOPPING_PLUS = "/m/shop/planshop/plan_shop.jsp?shop_id=2015050249&app_cd=GXSP";
    /**
     * Four absolute copies of one path, one per environment host. Changing the path means editing
     * all four.
     */
    public static final String WEB_URL_MEMBER_BANNER = "http://mw.cjmall.com/m/shop/planshop/plan_shop.jsp?shop_id=2013101508";
    public static final String WEB_URL_MEMBER_BANNER_DEV = "http://md.cjmall.com/m/shop/planshop/plan_shop.jsp?shop_id=2013101508";
    public static final String WEB_URL_MEMBER_BANNER_QA = "http://mq.cjmall.com/m/shop/planshop/plan_shop.jsp?shop_id=2013101508";
    public static final String WEB_URL_MEMBER_BANNER_STAGING = "http://ms.cjmall.com/m/shop/planshop/plan_shop.jsp?shop_id=2013101508";
    public static final String WEB_URL_OSHOPPING_BEACON_PRIVATE_AGREE = "/m/event/d/2015/09/150915_faq_provision.jsp";
    /**
     * Absolute https links on a host outside the environment set, so no host constant applies to
     * them.
     */
    public static final String WEB_URL_KT_BEACON_PRIVATE_AGREE = "https://beacon.olleh.com/clause_p";
    public static final String WEB_URL_KT_BEACON_LOCATION_AGREE = "https://beacon.olleh.com/clause_l";

    /**
     * WEB URL KEY
     */
    public static final int WEB_URL_KEY_MAIN_FOOTER = 110000;
    /**
     * Web keys occupy 110000 to 110044. Declaration order is not numeric order, so check the full
     * list, including the three API keys in this series, before adding a value. No constant in
     * this class uses a value above 110044.
     */
    public static final int WEB_URL_KEY_TV_SCHEDULE = 110001;
    public static final int WEB_URL_KEY_CART = 110002;
    public static final int WEB_URL_KEY_DELIVERY = 110003;
    public static final int WEB_URL_KEY_MY_INFO = 110004;
    public static final int WEB_URL_KEY_LOGIN = 110005;

    public static final int WEB_URL_KEY_CUSTOM_CENTER = 110006;
    public static final int WEB_URL_KEY_FASSION = 110007;
    public static final int WEB_URL_KEY_SPORTS = 110008;

    public static final int WEB_URL_KEY_BEAUTY = 110009;
    public static final int WEB_URL_KEY_FOOD = 110010;
    public static final int WEB_URL_KEY_BOOK = 110011;
    public static final int WEB_URL_KEY_LIVING = 110012;
    public static final int WEB_URL_KEY_TRAVEL = 110013;
    public static final int WEB_URL_KEY_INSURANCE = 110014;

    public static final int WEB_URL_KEY_DEPARTMENT_YOUNG = 110015;
    public static final int WEB_URL_KEY_DEPARTMENT_JEAN = 110016;
    /* 백화점 */
    public static final int WEB_URL_KEY_DEPARTMENT_FOOD = 110024; // 식품
    /**
     * Listed out of numeric order, for example LIVING at 110023 before WOMAN at 110017. Each value
     * still appears only once.
     */
    public static final int WEB_URL_KEY_DEPARTMENT_LIVING = 110023; // 홈&리빙
    public static final int WEB_URL_KEY_DEPARTMENT_WOMAN = 110017; // 여성
    public static final int WEB_URL_KEY_DEPARTMENT_MAKEUP = 110018; // 보양메이크업 스킨케어
    public static final int WEB_URL_KEY_DEPARTMENT_HANDBAG = 110019; // 핸드백 액세서리
    public static final int WEB_URL_KEY_DEPARTMENT_MAN = 110020; // 남성
    public static final int WEB_URL_KEY_DEPARTMENT_YOUTH = 110022; // 3040. 여성
    public static final int WEB_URL_KEY_DEPARTMENT_SPORTS = 110021; // 스포츠 브랜드 패션

    public static final int WEB_URL_KEY_TERMS_COMPANY = 110025;
    public static final int WEB_URL_KEY_TERMS_CJMALL = 110026;
    public static final int WEB_URL_KEY_TERMS_CJOSHOPPING = 110027;
    public static final int WEB_URL_KEY_TERMS_COUPON = 110028;
    public static final int WEB_URL_KEY_TERMS_USER_INFO = 110029;
    public static final int WEB_URL_KEY_MY_ALARM = 110030;

    /**
     * In numeric order these are MAIN 110032, SCHEDULE 110033 and SEARCH 110034. The 110031
     * between MY_ALARM and these belongs to API_URL_KEY_MAIN_POPUP.
     */
    public static final int WEB_URL_KEY_TVSHOPPING_MAIN = 110032;
    public static final int WEB_URL_KEY_TVSHOPPING_SEARCH = 110034;
    public static final int WEB_URL_KEY_TVSHOPPING_SCHEDULE = 110033;
    /**
     * The values 110035 and 110036, skipped here, belong to the category deal API keys.
     */
    public static final int WEB_URL_KEY_KCB_ADULT = 110038; // 성인 본인인증 KCB
    public static final int WEB_URL_KEY_ADULT_LOGIN = 110037; // 성인 로그인
    public static final int WEB_URL_KEY_CJ_OSHOPPING_PLUS = 110039; // CJ OSHOPPING 플러스 (전체)
    public static final int WEB_URL_KEY_OSHOPPING_PLUS_CATEGORY = 110043; // CJ OSHOPPING 플러스 (카테고리)
    public static final int WEB_URL_KEY_OSHOPPING_PLUS_TODAY_PRODUCT = 110042; // CJ OSHOPPING 플러스 (타임특가)
    public static final int WEB_URL_KEY_OSHOPPING_PLUS_WEEKLY_BEST = 110044; // CJ OSHOPPING 플러스 (주간 BEST)
    public static final int WEB_URL_KEY_OSHOPPING_BEACON_PRIVATE_AGREE = 110040; // CJ OSHOPPING Beacon 정보동의

    public static final int WEB_URL_KEY_PRODUCT_DETAIL = 110041;

    // 라이브 스트리밍 주소
    public static final String URL_RTSP = "rtsp://cjmall.live.cdn.visioncloud.co.kr/cjmalllive/stream2";
    /**
     * The three live-stream addresses serve RTSP, an HLS playlist (.m3u8) and RTMP. The RTMP
     * address names port 1935 and stream3, while the other two use stream2.
     */
    public static final String URL_M3U8 = "http://cjmall.live.cdn.visioncloud.co.kr/cjmalllive/stream2/playlist.m3u8";
    public static final String URL_RTMP = "rtmp://cjmall.live.cdn.visioncloud.co.kr:1935/cjmalllive/stream3";

    // 도메인 관련 URL 키
    public static final String URL_DEV = "md";
    /**
     * Together with URL_REAL and URL_STAGING at the top, these complete the four first-label
     * prefixes of the web hosts.
     */
    public static final String URL_QA = "mq";

    /**
     * First labels of the imdg and fdrive hosts. Real uses the bare name, and the other
     * environments prefix it with staging-, dev- or qa-, exactly as in the host constants above.
     */
    public static final String URL_IMDG_REAL = "imdg";
    public static final String URL_FDRIVE_REAL = "fdrive";
    public static final String URL_IMDG_STAGING = "staging-imdg";
    public static final String URL_FDRIVE_STAGING = "staging-fdrive";
    public static final String URL_IMDG_DEV = "dev-imdg";
    public static final String URL_FDRIVE_DEV = "dev-fdrive";
    public static final String URL_IMDG_QA = "qa-imdg";
    public static final String URL_FDRIVE_QA = "qa-fdrive";
}
