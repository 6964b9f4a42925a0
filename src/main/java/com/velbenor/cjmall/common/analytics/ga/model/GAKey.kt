/*
 * Maps each analytics field to the short parameter name sent with a hit, stored in key. Code such
 * as setScheduleInfo uses these constants as map keys for addDimensions. Names that end in a
 * number mostly repeat the number of their cd key; for example, CUST_AGE_8 is cd8. Keys with the
 * pr1 prefix carry product fields.
 */
package com.velbenor.cjmall.common.analytics.ga.model

/**
 * Several constants share one key. SHOCK_PGM_NAME_CD_100 and SHOCK_PGM_NM_100 both give cd100, and
 * the PURPLE_DOT and CONTENTS_PLATFORM pairs both give cd148 and cd149. Enum constants stay
 * distinct, so a map keyed by GAKey can hold both entries of a pair, and those entries then carry
 * the same parameter name. Ordinals follow declaration order, not the cd number:
 * APP_ACTION_TYPE_40 comes after cd41 and cd42.
 */
enum class GAKey(val key: String) {
    /**
     * The first block holds short hit-level names such as v, tid, cid and t. The cd entries
     * follow, then the pr1 product fields, and last AD_CLICK_TRACKER_URL, whose key is a
     * spelled-out name rather than a short code.
     */
    PROTOCOL_VERSION("v")
    , GA_ID("tid")
    , FIREBASE_CLIENT_ID("cid")
    , HIT_TYPE("t")
    , DATA_SOURCE("ds")
    , USER_LANGUAGE("ul")
    ,SCREEN_RESOLUTION("sr")
    ,APP_NAME("an")
    ,APP_ID("aid")
    ,APP_VERION("av")
    ,USER_ID("uid")
    ,PAGE_URL("dl")
    ,PAGE_TITLE("dt")
    ,APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56("cd56")
    ,EVENT_CATEGORY("ec")
    ,EVENT_ACTION("ea")
    ,EVENT_LABEL("el")
    ,EVENT_VALUE("ev")
    ,NON_INTERACTION("ni")
    ,CAMPAIGN_NAME("cn")
    ,CAMPAIGN_SOURCE("cs")
    ,CAMPAIGN_MEDIUM("cm")
    ,CAMPAIGN_KEYWORD("ck")
    ,CAMPAIGN_CONTENT("cc")
    ,CAMPAIGN_ID("ci")
    // Customer 고객 특성 변수
    ,CLIENT_ID_1("cd1") //clientId
    ,REGISTER_DATE_3("cd3")
    ,CUST_ID_6("cd6")
    ,CUST_GENDER_7("cd7")
    ,CUST_AGE_8("cd8")
    ,CUST_GRADE_9("cd9")
    ,CUST_AUTOLOGIN_YN_10("cd10")
    ,CUST_CJONE_YN_11("cd11")
    ,CUST_EMP_YN_13("cd13")
    // Visit 유입 변수
    ,VISIT_LOGIN_YN_35("cd35")
    ,VISIT_CHANNEL_36("cd36")
    ,VISIT_SERVER_TYPE_37("cd37") // Server_type
    ,AFF_INFL_GROUP_CD_93("cd93") // Channel_name(그룹)
    ,AFF_INFL_CD_94("cd94") // Channel_name(채널)
    ,AFF_APP_CD_95("cd95") // App_name
    ,AFF_INFL_DATA_96("cd96") // Utm_content
    // Property 속성 변수
    ,DEVICE_MODEL_38("cd38")
    ,DEVICE_USERAGENT_39("cd39")
    ,APP_BUILD_VERSION_41("cd41")
    ,APP_SPLASH_FILENM_42("cd42")
    ,APP_ACTION_TYPE_40("cd40")
    ,PAGE_1DEPTH_43("cd43")// page_name
    ,LEFTMENU_CONTENT_NM_83("cd83")
    ,SCHEDULE_BROAD_TYPE_84("cd84")
    ,VOD_CD_85("cd85")
    ,HOME_MENUID_89("cd89")
    ,HOME_PREV_MENUID_90("cd90")
    ,EVENT_CLICKCODE_91("cd91")
    ,EVENT_ACTION_TYPE_92("cd92")
    ,SHOCK_BROAD_TYPE_97("cd97")
    ,SHOCK_BROAD_CD_98("cd98")
    ,API_FROM_LOCATION_99("cd99")
    ,SHOCK_PGM_NAME_CD_100("cd100")
    ,API_RECO_MODEL_ID_139("cd139")
    ,SHOCK_PGM_NM_100("cd100")
    ,SHOCK_SELLER_CD_114("cd114")
    ,SHOCK_SELLER_NM_115("cd115")

    ,EVENT_FRONT_4DEPTH_SEQ_101("cd101")
    ,EVENT_FRONT_7DEPTH_SEQ_102("cd102")
    ,EVENT_PRODUCT_PGMCD_103("cd103")
    ,EVENT_PRODUCT_PGMNM_104("cd104")
    ,EVENT_PRODUCT_PGM_TYPE_105("cd105")
    ,EVENT_PRODUCT_9DEPTH_FRONTSEQ_106("cd106")
    ,EVENT_MOCODE_ITEMCD_107("cd107")
    ,EVENT_MODULE_CATEGORY_NAME_110("cd110")
    ,EVENT_PGM_START_TIME_112("cd112")

    ,VOD_ID("cd134")
    ,VOD_NAME("cd135")
    ,VOD_DURATION_TIME("cd136")
    ,VOD_CACHE_HIT("cd137")
    ,FEED_FUNNEL("cd138")
    ,IS_VIEW_ALL_CD_140("cd140")
    ,GA_DEBUG_LOG("cd123")
    //A/B test GA Tag Constant
    ,ABTEST_ADMIN_TARGET_75("cd75")// 	abTestAdminTarget
    ,ABTEST_TARGET_76("cd76")// abTestTarget
    ,ABTEST_TARGET_129("cd129")
    ,EVENT_POPUP_ID("cd127") // 팝업 id
    ,IN_APP_MESSAGE_ID("cd141") // 인앱메세지 id
    ,PIP_SOURCE("cd144") // PIP 이동 path 플레이어 위치 , 화면 flag
    ,AD_CONTENTS_YN("cd142") // 광고 VOD 여부
    ,AD_DECISION_VALUE("cd143")
    ,VOD_HIGHLIGHT_TYPE_CD147("cd147") // VOD 하이라이트 타입
    ,CONTENTS_GRPCD_TYPE_CD150("cd150") // 콘텐츠 그룹 코드 타입
    ,PURPLE_DOT_PLATFORM_TYPE("cd148")
    ,PURPLE_DOT_PLATFORM_CONTENT_ID("cd149")
    ,CONTENTS_PLATFORM_TYPE_CD148("cd148")// 플랫폼 업체 약호
    ,CONTENTS_PLATFORM_ID_CD149("cd149")// 플랫폼 콘텐츠 ID

    ,SCHEDULE_SLOT_CD("cd154")
    ,SCHEDULE_SLOT_SEQ("cd155")
    ,SCHEDULE_ID("cd156")


    ,ECOMMERCE_PRODUCT_ID("pr1id")
    ,ECOMMERCE_PRODUCT_NAME("pr1nm")
    ,ECOMMERCE_PRODUCT_CHANNEL_CODE_21("pr1cd21")
    ,ECOMMERCE_PRODUCT_PGM_CD_22("pr1cd22")
    ,ECOMMERCE_PRODUCT_PGM_NM_23("pr1cd23")
    ,ECOMMERCE_PRODUCT_PGM_TYPE_24("pr1cd24")
    ,ECOMMERCE_PRODUCT_ALL_CATEGORY_25("pr1cd25")
    ,ECOMMERCE_PRODUCT_LARGE_CATEGORY_26("pr1cd26")
    ,ECOMMERCE_PRODUCT_MIDDLE_CATEGORY_27("pr1cd27")
    ,ECOMMERCE_PRODUCT_SMALL_CATEGORY_28("pr1cd28")
    ,ECOMMERCE_PRODUCT_LIST("pal")
    ,ECOMMERCE_STEP("pa")
    ,ECOMMERCE_CU("cu")
    ,AD_CLICK_TRACKER_URL("ad_click_tracker_url")
}
