/*
 * Holds the string keys, plus a few int codes, that the sender and the receiver of an Intent both
 * use to put and read extras, grouped by feature: web view, login, scheme landing, video, push,
 * picture-in-picture, ranking, home tabs, live players and adult authentication. There are no
 * methods and no state, and every field is a public static final constant, so the two sides agree
 * only while both refer to the same constant. Keys match as exact, case-sensitive strings. Several
 * constants share one value, and each such pair names a single extra, not two.
 */
package com.velbenor.cjmall.common.constants;

/**
 * 인텐트 익스트라 선언
 */
public class IntentConstants {
    /* 일반 Intent Constants */
    public static final String INTENT_EXTRA_TYPE_WEBVIEW = "stackWebView";
    public static final String INTENT_EXTRA_WEBVIEW_URL = "url";
    /**
     * The key webViewRefererUrl is distinct from stackWebViewRefererUrl on the next line, so a
     * referer stored under one key is not found under the other.
     */
    public static final String INTENT_EXTRA_WEBVIEW_REFERER = "webViewRefererUrl";
    public static final String INTENT_EXTRA_VALUE_STACK_WEBVIEW_REFERER = "stackWebViewRefererUrl";
    /**
     * The value stored under header_type is meant to be one of the int header codes declared just
     * below.
     */
    public static final String INTENT_EXTRA_WEBVIEW_HEADER_TYPE = "header_type";
    public static final String INTENT_EXTRA_IGNORE_LANDING_STACK_HOME = "schemeIgnoreLandingStackHome";
    public static final String INTENT_EXTRA_SELECTED_PAGE_NO = "selectedPageNo";
    public static final String INTENT_EXTRA_SELECTED_POSITION = "selectedPosition";
    public static final String INTENT_EXTRA_HAVE_BEEN_LANDING = "haveBeenLanding";
    /**
     * The header codes are the ints 0, 1, 2, 4 and 5, and no constant here has the value 3.
     */
    public static final int INTENT_EXTRA_WEBVIEW_HEADER_SUB_TYPE = 0;
    public static final int INTENT_EXTRA_WEBVIEW_HEADER_PRODUCT_TYPE = 1;
    public static final int INTENT_EXTRA_WEBVIEW_HEADER_POPUP_TYPE = 2;
    public static final int INTENT_EXTRA_WEBVIEW_HEADER_CELEB_SHOP_TYPE = 4;
    public static final int INTENT_EXTRA_WEBVIEW_HEADER_NONE_TYPE = 5;
    /**
     * INTENT_EXTRA_PRODUCT_LINK and VIDEO_PRODUCT_LINK both have the value productLinkUrl, so
     * writing through either constant fills the same extra.
     */
    public static final String INTENT_EXTRA_PRODUCT_LINK = "productLinkUrl";
    public static final String INTENT_EXTRA_PRODUCT_TYPE = "productType";
    public static final String INTENT_EXTRA_OPENTARGET = "opentarget";
    public static final String INTENT_EXTRA_USE_CACHE = "useCache";
    /**
     * This key uses snake_case, unlike most keys here, so it must be spelled exactly as given.
     */
    public static final String INTENT_EXTRA_IS_VIEW_ORIGINAL = "is_view_original";

    public static final String INTENT_EXTRA_LOGIN_URL = "loginURL";
    public static final String INTENT_EXTRA_LOGIN_RETURN_URL = "returnUrl";
    /**
     * The key nativeReturnURL, with upper-case URL, is separate from returnUrl under
     * INTENT_EXTRA_LOGIN_RETURN_URL, so the two return addresses travel as independent extras.
     */
    public static final String INTENT_EXTRA_NATIVE_RETURL_URL = "nativeReturnURL";
    public static final String INTENT_EXTRA_LOGIN_CALLBACK_METHOD = "callbackMethod";
    public static final String INTENT_EXTRA_PGM_LOGIN = "pgmLogin";

    public static final String INTENT_EXTRA_INIT_BOTTOM = "initBottomMenu";
    /**
     * The key is written in snake_case as is_login_cancel, unlike its camelCase neighbour
     * initBottomMenu.
     */
    public static final String INTENT_EXTRA_IS_LOGIN_CANCEL = "is_login_cancel";

    /**
     * The key servertime is all lower-case while the gap key is serverTimeGap, so a lookup with
     * serverTime would match neither of them.
     */
    public static final String INTENT_EXTRA_SERVER_TIME = "servertime";
    public static final String INTENT_EXTRA_SERVER_TIME_GAP = "serverTimeGap";

    public static final String INTENT_EXTRA_SCHEME_LANDING_TITLE = "schemeLandingTitle";
    public static final String INTENT_EXTRA_SCHEME_LANDING_TYPE = "schemeLandingType";
    public static final String INTENT_EXTRA_SCHEME_LANDING_VALUE = "schemeLandingValue";
    /**
     * The four home-tab landing keys share the prefix schemeLandingHomeTab, which keeps them apart
     * from the plain home-tab keys broadType, ctgId and homeTabId defined further down.
     */
    public static final String INTENT_EXTRA_SCHEME_LANDING_TAB_BROAD_TYPE = "schemeLandingHomeTabBroadType";
    public static final String INTENT_EXTRA_SCHEME_LANDING_TAB_MODULE_ID = "schemeLandingHomeTabModuleId";
    public static final String INTENT_EXTRA_SCHEME_LANDING_TAB_CTG_ID = "schemeLandingHomeTabCtgId";
    public static final String INTENT_EXTRA_SCHEME_LANDING_TAB_ID = "schemeLandingHomeTabId";
    public static final String INTENT_EXTRA_SCHEME_LANDING_SEARCH_KEYWORD = "schemeLandingSearchKeyword";
    /**
     * The key loadedHomeTab has no scheme prefix, unlike the landing keys above it.
     */
    public static final String INTENT_EXTRA_SCHEME_LOADED_HOME_TAB = "loadedHomeTab";
    public static final String INTENT_EXTRA_SCHEME_FUNNEL = "schemeFunnel";
    public static final String INTENT_EXTRA_SCHEME_UTM = "schemeLandingUtm";

    /**
     * Both activity keys here are snake_case: restart_activity and from_init_activity.
     */
    public static final String INTENT_EXTRA_RESTART_ACTIVITY = "restart_activity";
    public static final String INTENT_EXTRA_FROM_INIT_ACTIVITY = "from_init_activity";

    /* 광고영상 VOD Intent Constants*/
    public static final String INTENT_EXTRA_VIDEO_URL = "videoUrl";
    /**
     * VIDEO_TYPE further down has the same value, videoType, so the two constants address one
     * extra.
     */
    public static final String INTENT_EXTRA_VIDEO_TYPE = "videoType";
    /**
     * The key vodUrl is separate from videoUrl, so a reader that expects one of them does not see
     * a value stored under the other.
     */
    public static final String INTENT_EXTRA_VOD_URL = "vodUrl";
    public static final String INTENT_EXTRA_VOD_RATIO = "vodRatio";
    /**
     * VIDEO_CLASS_NAME has the same value, className, so it shares this extra.
     */
    public static final String INTENT_EXTRA_VOD_CLASS_NAME = "className";
    public static final String INTENT_EXTRA_PLAY_CONTINUE = "playContinue";

    /* PUSH Intent Constants*/
    public static final String INTENT_EXTRA_PUSH_TITLE = "PushTitle";
    /**
     * The push keys start with an upper-case P; because keys are case-sensitive, pushTitle would
     * not match PushTitle.
     */
    public static final String INTENT_EXTRA_PUSH_MESSAGE = "PushMessage";
    public static final String INTENT_EXTRA_PUSH_TYPE = "PushType";
    public static final String INTENT_EXTRA_PUSH_LANDING_URL = "PushLandingUrl";
    public static final String INTENT_EXTRA_PUSH_GID = "PushGid";
    public static final String INTENT_EXTRA_PUSH_RECEIVE_TIME = "PushReceiveTime";
    public static final String INTENT_EXTRA_PUSH_ID = "PushId";
    public static final String INTENT_EXTRA_FEED_DATA = "feedData";
    public static final String INTENT_EXTRA_FEED_INFO = "feedInfo";
    /**
     * pushListType starts with a lower-case p, unlike the Push keys above it.
     */
    public static final String INTENT_EXTRA_PUSH_LIST_TYPE = "pushListType";

    /* OliveMarket Intent Constants */
    public static final String INTENT_EXTRA_OLIVEMARKET_VIEWTYPE = "viewType";
    public static final String INTENT_EXTRA_OLIVEMARKET_CONTENTS_LIST = "contentsList";
    /**
     * The key module_tuple is snake_case, while the ranking and hot-search tuple key
     * hotCateModuleApiTuple is camelCase.
     */
    public static final String INTENT_EXTRA_OLIVEMARKET_MODULE_TUPLE = "module_tuple";

    /* Authentication Intent Constants */
    public static final String INTENT_EXTRA_AUTHENTICATION_RETURN_FINISH = "background_finish";

    /* PIP Intent Constants */
    public static final String INTENT_EXTRA_ACTIVITY_FROM = "from_activity_name";
    public static final String INTENT_EXTRA_ACTIVITY_HASHCODE = "activityHashCode";
    public static final String INTENT_EXTRA_ACTIVITY_TOUCHED = "activityTouched";
    public static final String INTENT_EXTRA_ACTIVITY_TOUCHED_MOTIONEVENT = "activityTouchedMotionEvent";
    /**
     * This constant has no INTENT_EXTRA prefix, and its key is pipSource.
     */
    public static final String FROM_LOCAL_PIP_SOURCE = "pipSource";

    /**
     * The close and exit keys are snake_case, and the three phone-call keys between them are
     * camelCase.
     */
    public static final String INTENT_CLOSE_SYSTEM_PIP = "close_system_pip_mode";
    public static final String INTENT_PHONE_CALL_RINGING = "phoneCallRinging";
    public static final String INTENT_PHONE_CALL_OFFHOOK = "phoneCallOffHook";
    public static final String INTENT_PHONE_CALL_IDLE = "phoneCallIdle";
    public static final String INTENT_EXIT_SYSTEM_PIP = "exit_system_pip_mode";

    /* RANKING MODULE Intent Constants */
    public static final String INTENT_EXTRA_RANKING_API_MODEL = "rankingApiModel";
    public static final String INTENT_EXTRA_RANKING_LIST = "rankingList";
    public static final String INTENT_EXTRA_RANKING_ALL_TITLE = "rankingAllTitle";
    public static final String INTENT_EXTRA_RANKING_REQUEST_CODE = "rankingRequestCode";
    /**
     * rankingModuleId is a different key from the generic moduleId under INTENT_EXTRA_MODULE_ID.
     */
    public static final String INTENT_EXTRA_RANKING_MODULE_ID = "rankingModuleId";
    public static final String INTENT_EXTRA_RANKING_REQUEST_MAX_SIZE = "rankingRequestMaxSize";
    public static final String INTENT_EXTRA_RANKING_HOME_CLICK_CD = "homeClickCd";
    public static final String INTENT_EXTRA_RANKING_TCMD_CLICK_CD = "tcmdClickCd";
    /**
     * The key restore_key is the one snake_case key in the ranking group.
     */
    public static final String INTENT_EXTRA_RESTORE_KEY = "restore_key";
    public static final String INTENT_EXTRA_MODULE_ID = "moduleId";

    /* HOT SEARCHES MODULE Intent Constants */
    public static final String INTENT_EXTRA_HOT_SEARCHES = "hotSearchesModel";

    /* HOT SEARCHES CATE MODULE Intent Constants */
    public static final String INTENT_EXTRA_HOT_SEARCHES_MODULE_TUPLE = "hotCateModuleApiTuple";

    /* REF_ITEM_CD Intent Constants */
    public static final String INTENT_EXTRA_REF_ITEM_CD = "refItemCd";

    /* LogIn Intent Constants */
    public static final String INTENT_EXTRA_LOGIN_CLICKCODE = "loginClickCode";

    /* Mlc Chatting List View */
    public static final String INTENT_EXTRA_IS_MLC_CHATTING_LIST_EXPANDING = "isMLCChattingListExpanding";
    public static final String INTENT_EXTRA_ROOM_TITLE = "roomTitle";
    public static final String INTENT_EXTRA_ROOM_ID = "roomId";
    public static final String INTENT_EXTRA_ROOM_STATUS = "roomStatus";
    public static final String INTENT_EXTRA_VOICE_SEARCH = "voiceSearch";
    /**
     * The key OneLink starts with an upper-case letter.
     */
    public static final String INTENT_EXTRA_ONE_LINK = "OneLink";


    /* Search Intent Constants */
    public static final String INTENT_EXTRA_SEARCH_KEYWORD = "keyword";

    /* VOD Intent Constants */
    public static final String INTENT_EXTRA_ROOM_CENTER_RUNNING = "centerrunning";
    /**
     * The keys centerrunning and lastchatid are all lower-case, with no word breaks.
     */
    public static final String INTENT_EXTRA_ROOM_LAST_CHAT_ID = "lastchatid";

    /* 브랜드 / 카테고리 */
    public static final String CATEGORY = "category";
    /**
     * CATEGORY and BRAND carry the plain words category and brand and have no INTENT_EXTRA prefix.
     */
    public static final String BRAND = "brand";

    /* 특별전 이동) 필요한 데이터 */
    public static final String INTENT_EXTRA_SPECIAL_SEARCH_NAME = "speNm";
    /**
     * The special-exhibition keys are the short forms speNm and speId.
     */
    public static final String INTENT_EXTRA_SPECIAL_SEARCH_ID = "speId";

    /**
     * level and day are generic, unprefixed keys, so any other extra stored under the same word in
     * the same Intent would replace their value.
     */
    public static final String INTENT_EXTRA_LEVEL = "level";
    public static final String INTENT_EXTRA_MEMBER_LEVEL = "memberLevel";
    public static final String INTENT_EXTRA_CLIP_SEQ = "clipSeq";
    public static final String INTENT_EXTRA_DAY = "day";

    /* 클립 인기상품 */
    public static final String INTENT_EXTRA_IS_VOD = "isVod";
    public static final String INTENT_EXTRA_BROADCASTING_TYPE = "broadcastingType";

    public static final String INTENT_EXTRA_IS_RECOM = "isRecom";
    /**
     * Both mrnk02 keys are snake_case.
     */
    public static final String INTENT_EXTRA_MRNK02_API_MODEL = "mrnk02_api_model";
    public static final String INTENT_EXTRA_MRNK02_RENEWAL_STRING = "mrnk02_renewal_string";

    public static final String INTENT_EXTRA_PROMOTION_NUM = "promotionNum";
    public static final String INTENT_EXTRA_PHOTO_PATH = "photoPath";

    //특정 홈탭에서만 특정 액션을 수행할 때 사용하는 식별자
    public static final String HOME_TAB_TYPE = "homeTabType";

    //특정 홈탭에서만 특정 액션을 수행할 때 사용하는 식별자의 제약사항을 설정하기 위하여 사용
    //홈탭에서 SubTab에 대하여 사용
    public static final String HOME_TAB_MODULE_ID = "mdId";

    //특정 홈탭에서만 특정 액션을 수행할 때 사용하는 식별자의 제약사항을 설정하기 위하여 사용
    //홈탭에서 SubTab의 Position에 대하여 사용
    public static final String SUB_HOME_TAB_POSITION = "SubHomeTabPosition";

    //특정 홈탭의 홈탭 MenuId에 대해 관리하기 위하여 사용.
    public static final String HOME_TAB_MENU_ID = "hmtabMenuId";
    /**
     * INTENT_EXTRA_HOME_TAB_ID further down also has the value homeTabId, so both constants name
     * the same extra.
     */
    public static final String HOME_TAB_ID = "homeTabId";

    //특정 홈탭의 api type에 대해 관리하기 위하여 사용.
    public static final String HOME_TAB_API_TYPE = "apiType";

    //특정 홈탭의 api broadType에 대해 관리하기 위하여 사용.(tv쇼핑 community 상세 탭)
    public static final String HOME_TAB_BROAD_TYPE = "broadType";

    //특정 홈탭의 ctgId에 대해 관리하기 위하여 사용.(tv쇼핑 community 카테고리 탭)
    public static final String HOME_TAB_CTG_ID = "ctgId";

    //하단 메뉴 헤더
    public static final String HOME_MENU = "homeMenu";

    // dp_cate_id 전달 위한 변수
    public static final String DP_CATE_ID = "dpCateId";

    public static final String ITEM_INFO = "itemInfo";
    public static final String LANDING_STACK = "landingStack";

    public static final String DETAIL_STARTCASE = "startCase";
    public static final String DETAIL_RETURN_TO_PIP = "returnFromPip";
    public static final String DETAIL_ANCHOR = "anchor";
    /**
     * The key ordertype is all lower-case.
     */
    public static final String DETAIL_ORDER_TYPE = "ordertype";
    public static final String DETAIL_STORE_PREV_LIST = "detailStorePrevList";

    //홈 화면의 진입시점에서 Player의 Entrance를 저장하기 위해 사용
    public static final String ENTRANCE_PLAYER_ID = "entrancePlayerId";

    //푸시처럼특정탭으로 돌아와야하는게 아닌 정형화되지 않은 상황에 사용함
    public static final String INTENT_EXTRA_HOME_TAB_ID = "homeTabId";

    //유입경로가 푸시일 경우, 사용
    public static final String SCHEME_FUNNEL_TYPE_PUSH = "APPPUSH";

    //유입경로 구분 값
    public static final String SCHEME_FUNNEL_TYPE_ETC = "기타";

    //스와이프 새로고침 사용 하지 않기 위해 사용함
    public static final String INTENT_EXTRA_PREVENT_REFRESH_HOME_TAB = "noRefresh";

    public static final String TAB_TYPE = "tabType";

    /**
     * The key is marketCd, although the constant sits under the search naming.
     */
    public static final String INTENT_EXTRA_SEARCH_MARKETCD = "marketCd";

    /* Pending Transition Resource id */
    public static final String INTENT_EXTRA_PENDING_IN = "pendingInResource";
    /**
     * The in and out keys form a pair for the transition resources named in the comment above.
     */
    public static final String INTENT_EXTRA_PENDING_OUT = "pendingOutResource";

    /**
     * 동영상 조작 액션
     */
    // 라이브
    public static final String INTENT_EXTRA_TV_LIVE_START_TIME = "tvLiveStartTime";
    public static final String INTENT_EXTRA_TV_LIVE_END_TIME = "tvLiveEndTime";
    /**
     * Live, TV plus, MLC VOD and canvas live each have their own start-time keys, so a time stored
     * for one player type is not read by another.
     */
    public static final String INTENT_EXTRA_TV_LIVE_VIDEO_PRODUCT_URL = "tvLiveProductUrl";

    // TV플러스
    public static final String INTENT_EXTRA_TV_PLUS_START_TIME = "tvPlusStartTime";
    public static final String INTENT_EXTRA_TV_PLUS_END_TIME = "tvPlusEndTime";
    public static final String INTENT_EXTRA_TV_PLUS_VIDEO_PRODUCT_URL = "tvPlusProductUrl";

    // MLC VOD
    public static final String INTENT_EXTRA_MLC_VOD_START_TIME = "mlcVodStartTime";
    /**
     * The key mlcIsHighLight has an upper-case L.
     */
    public static final String INTENT_EXTRA_MLC_VOD_IS_HIGHLIGHT = "mlcIsHighLight";

    //Canvas Live
    public static final String INTENT_EXTRA_MOBILE_LIVE_ITVPGMCD = "mobileLiveItvPgmCd";
    public static final String INTENT_EXTRA_MOBILE_LIVE_IS_FROM_LIVE_MODULE = "mobileLiveIsFromLiveModule";
    public static final String INTENT_EXTRA_MOBILE_LIVE_URL = "mobileLiveUrl";
    public static final String INTENT_EXTRA_MOBILE_LIVE_SCREEN_TYPE_CODE = "mobileLiveScreenTypeCode";
    public static final String INTENT_EXTRA_MOBILE_LIVE_START_TIME = "mobileLiveStartTime";
    public static final String INTENT_EXTRA_MOBILE_LIVE_END_TIME = "mobileLiveEndTime";
    public static final String INTENT_EXTRA_MOBILE_LIVE_VOD_URL = "mobileLiveVodUrl";
    /**
     * The value mobileLiveTabId leaves out the Vod that appears in the constant name, so it must
     * be read through this constant.
     */
    public static final String INTENT_EXTRA_MOBILE_LIVE_VOD_TABID = "mobileLiveTabId";

    // 동영상 재생 상태
    public static final String VIDEO_CLASS_NAME = "className";
    /**
     * INTENT_EXTRA_VOD_CLASS_NAME also has the value className, so the two name one extra.
     */
    public static final String VIDEO_CLICK_CODE_MAP = "clickCodeMap";
    public static final String VIDEO_CONTINUOUS_STATE = "continuousState";
    public static final String VIDEO_CURRENT_INDEX = "videoCurrentIndex";
    public static final String VIDEO_CURRENT_POSITION = "videoCurrentPosition";
    public static final String VIDEO_CURRENT_SPEED = "videoCurrentSpeed";
    public static final String VIDEO_CURRENT_VODCD = "videoCurrentVodCd";
    public static final String VIDEO_DATA = "videoData";
    public static final String VIDEO_DATA_LIST = "videoDataList";
    public static final String VIDEO_DURATION_TIME = "videoDuration";
    public static final String VIDEO_IS_MUTE = "isMute";
    public static final String VIDEO_IS_PLAYING = "videoIsPlaying";
    /**
     * This key is the same isVod as INTENT_EXTRA_IS_VOD.
     */
    public static final String VIDEO_IS_VOD = "isVod";
    public static final String VIDEO_NEXT_DATA = "videoNextVodData";
    public static final String VIDEO_PLAYAFTERPREPARE = "isPlayAfterPrepare";
    public static final String VIDEO_PREVLIST = "videoPrevVodList";
    /**
     * This key is the same productLinkUrl as INTENT_EXTRA_PRODUCT_LINK.
     */
    public static final String VIDEO_PRODUCT_LINK = "productLinkUrl";
    public static final String VIDEO_TYPE = "videoType";
    /**
     * VIDEO_TYPE and VIDEO_URL repeat the values of INTENT_EXTRA_VIDEO_TYPE and
     * INTENT_EXTRA_VIDEO_URL.
     */
    public static final String VIDEO_URL = "videoUrl";
    /**
     * vodCd is a different key from videoCurrentVodCd under VIDEO_CURRENT_VODCD.
     */
    public static final String VIDEO_VODCD = "vodCd";

    /**
     * 성인인증 관련
     */
    public static final String INTENT_EXTRA_ADULT_AUTH_SCREEN_TYPE = "adultAuthScreenType";
    public static final String INTENT_EXTRA_ADULT_AUTH_HARMGRADE = "adultHarmGrade";
    /**
     * adultReturnUrl and adultWebReturnUrl are separate keys, so the two return addresses do not
     * overwrite each other.
     */
    public static final String INTENT_EXTRA_ADULT_AUTH_RETURN_URL = "adultReturnUrl";
    public static final String INTENT_EXTRA_ADULT_WEB_RETURN_URL = "adultWebReturnUrl";


}
