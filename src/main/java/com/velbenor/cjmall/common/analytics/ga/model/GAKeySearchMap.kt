package com.velbenor.cjmall.common.analytics.ga.model

/**
 * Reverse lookup from a short hit parameter name such as "tid" or "cd89" to its GAKey constant.
 * Each instance builds its own map in init, so every construction repeats all these insertions.
 */
class GAKeySearchMap {
    /**
     * Keys must stay unique, because assigning the same string twice silently keeps only the later
     * constant. Insertion order has no effect, since HashMap does not keep it.
     */
    private val gaKeyMap: MutableMap<String, GAKey> = HashMap<String, GAKey>()

    init {
        gaKeyMap["v"] = GAKey.PROTOCOL_VERSION
        gaKeyMap["tid"] = GAKey.GA_ID
        gaKeyMap["cid"] = GAKey.FIREBASE_CLIENT_ID
        gaKeyMap["t"] = GAKey.HIT_TYPE
        gaKeyMap["ds"] = GAKey.DATA_SOURCE
        gaKeyMap["ul"] = GAKey.USER_LANGUAGE
        gaKeyMap["sr"] = GAKey.SCREEN_RESOLUTION
        gaKeyMap["an"] = GAKey.APP_NAME
        gaKeyMap["aid"] = GAKey.APP_ID
        gaKeyMap["av"] = GAKey.APP_VERION
        gaKeyMap["uid"] = GAKey.USER_ID
        gaKeyMap["dl"] = GAKey.PAGE_URL
        gaKeyMap["dt"] = GAKey.PAGE_TITLE
        gaKeyMap["cd56"] = GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56
        gaKeyMap["ec"] = GAKey.EVENT_CATEGORY
        gaKeyMap["ea"] = GAKey.EVENT_ACTION
        gaKeyMap["el"] = GAKey.EVENT_LABEL
        gaKeyMap["ev"] = GAKey.EVENT_VALUE
        gaKeyMap["ni"] = GAKey.NON_INTERACTION
        gaKeyMap["cn"] = GAKey.CAMPAIGN_NAME
        gaKeyMap["cs"] = GAKey.CAMPAIGN_SOURCE
        gaKeyMap["cm"] = GAKey.CAMPAIGN_MEDIUM
        gaKeyMap["ck"] = GAKey.CAMPAIGN_KEYWORD
        gaKeyMap["cc"] = GAKey.CAMPAIGN_CONTENT
        gaKeyMap["ci"] = GAKey.CAMPAIGN_ID
        // These are "cdN" custom dimension keys. Most GAKey names end in the same N (cd9 gives
        // CUST_GRADE_9), but cd134 to cd138 map to names without a number.
        gaKeyMap["cd1"] = GAKey.CLIENT_ID_1
        gaKeyMap["cd3"] = GAKey.REGISTER_DATE_3
        gaKeyMap["cd6"] = GAKey.CUST_ID_6
        gaKeyMap["cd7"] = GAKey.CUST_GENDER_7
        gaKeyMap["cd8"] = GAKey.CUST_AGE_8
        gaKeyMap["cd9"] = GAKey.CUST_GRADE_9 // 회원등급
        gaKeyMap["cd10"] = GAKey.CUST_AUTOLOGIN_YN_10
        gaKeyMap["cd11"] = GAKey.CUST_CJONE_YN_11
        gaKeyMap["cd13"] = GAKey.CUST_EMP_YN_13 // 임직원 여부
        gaKeyMap["cd35"] = GAKey.VISIT_LOGIN_YN_35 // 비/회원 구분
        gaKeyMap["cd36"] = GAKey.VISIT_CHANNEL_36 // 유입채널
        gaKeyMap["cd37"] = GAKey.VISIT_SERVER_TYPE_37 // 접속서버구분
        gaKeyMap["cd93"] = GAKey.AFF_INFL_GROUP_CD_93
        gaKeyMap["cd94"] = GAKey.AFF_INFL_CD_94
        gaKeyMap["cd95"] = GAKey.AFF_APP_CD_95
        gaKeyMap["cd96"] = GAKey.AFF_INFL_DATA_96
        gaKeyMap["cd38"] = GAKey.DEVICE_MODEL_38 // 단말기명
        gaKeyMap["cd39"] = GAKey.DEVICE_USERAGENT_39
        gaKeyMap["cd41"] = GAKey.APP_BUILD_VERSION_41 // 앱버전 (상세)
        gaKeyMap["cd42"] = GAKey.APP_SPLASH_FILENM_42 // 스플래시 파일명
        gaKeyMap["cd40"] = GAKey.APP_ACTION_TYPE_40 //액션 타입(누적/순사용자)
        gaKeyMap["cd43"] = GAKey.PAGE_1DEPTH_43 //1depth menu name
        gaKeyMap["cd83"] = GAKey.LEFTMENU_CONTENT_NM_83 //좌측메뉴 컨텐츠구분명
        gaKeyMap["cd84"] = GAKey.SCHEDULE_BROAD_TYPE_84 // 방송편성_방송프로그램(MO) [당일,당주,당월 등]
        gaKeyMap["cd85"] = GAKey.VOD_CD_85 // 콘텐츠정보_VOD상품/Replay상품코드
        gaKeyMap["cd89"] = GAKey.HOME_MENUID_89 // 방송편성_프로그램 - HOME 화면 시작 메뉴항목 ID(A/B)
        gaKeyMap["cd90"] = GAKey.HOME_PREV_MENUID_90

        gaKeyMap["cd91"] = GAKey.EVENT_CLICKCODE_91 //[이벤트항목코드명]- Event CLICK CODE: 더보기, 주요방송옆의 라이브방송명, 미편성방송, 가로편성표, 세로편성표
        gaKeyMap["cd92"] = GAKey.EVENT_ACTION_TYPE_92
        gaKeyMap["cd97"] = GAKey.SHOCK_BROAD_TYPE_97
        gaKeyMap["cd98"] = GAKey.SHOCK_BROAD_CD_98
        gaKeyMap["cd99"] = GAKey.API_FROM_LOCATION_99 // USER LOCATION DETAIL
        gaKeyMap["cd100"] = GAKey.SHOCK_PGM_NM_100 // 방송명 (동영상 이름)
        gaKeyMap["cd101"] = GAKey.EVENT_FRONT_4DEPTH_SEQ_101 // 방송편성_대카테고리 순서
        gaKeyMap["cd102"] = GAKey.EVENT_FRONT_7DEPTH_SEQ_102 // 방송편성_7Depth 순서
        gaKeyMap["cd103"] = GAKey.EVENT_PRODUCT_PGMCD_103 // 방송편성_프로그램코드/상품코드
        gaKeyMap["cd104"] = GAKey.EVENT_PRODUCT_PGMNM_104 // 방송편성_프로그램명/상품명
        gaKeyMap["cd105"] = GAKey.EVENT_PRODUCT_PGM_TYPE_105 // 방송편성_ LIVE:L/REPLAY:R/결방:N
        gaKeyMap["cd106"] = GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 //  방송편성_9Depth 순서
        gaKeyMap["cd107"] = GAKey.EVENT_MOCODE_ITEMCD_107 // EVENT 컨텐츠 항목코드명(SETTING/스토리/상품상세/쇼크창/ON가이드)
        gaKeyMap["cd110"] = GAKey.EVENT_MODULE_CATEGORY_NAME_110
        gaKeyMap["cd112"] = GAKey.EVENT_PGM_START_TIME_112 // 방송편성_방송시작시간
        gaKeyMap["cd139"] = GAKey.API_RECO_MODEL_ID_139 // API_RECO_MODEL_ID
        gaKeyMap["cd140"] = GAKey.IS_VIEW_ALL_CD_140 // IS_VIEW_ALL

        // Only product index 1 is mapped, so keys such as "pr2id" or "pr2nm" resolve to "" through
        // valueOf.
        gaKeyMap["pr1id"] = GAKey.ECOMMERCE_PRODUCT_ID
        gaKeyMap["pr1nm"] = GAKey.ECOMMERCE_PRODUCT_NAME // Product Name
        gaKeyMap["pr1cd21"] = GAKey.ECOMMERCE_PRODUCT_CHANNEL_CODE_21 // Product 상품 채널 구분
        gaKeyMap["pr1cd22"] = GAKey.ECOMMERCE_PRODUCT_PGM_CD_22 // Product 프로그램 코드
        gaKeyMap["pr1cd23"] = GAKey.ECOMMERCE_PRODUCT_PGM_NM_23 // Product 프로그램 명
        gaKeyMap["pr1cd24"] = GAKey.ECOMMERCE_PRODUCT_PGM_TYPE_24 // Product 프로그램 구분
        gaKeyMap["pr1cd25"] = GAKey.ECOMMERCE_PRODUCT_ALL_CATEGORY_25 // Product 전체 카테고리명
        gaKeyMap["pr1cd26"] = GAKey.ECOMMERCE_PRODUCT_LARGE_CATEGORY_26 // Product 대카테고리명
        gaKeyMap["pr1cd27"] = GAKey.ECOMMERCE_PRODUCT_MIDDLE_CATEGORY_27 // Product 중카테고리명
        gaKeyMap["pr1cd28"] = GAKey.ECOMMERCE_PRODUCT_SMALL_CATEGORY_28 // Product 소카테고리명
        gaKeyMap["pal"] = GAKey.ECOMMERCE_PRODUCT_LIST // Product List
        gaKeyMap["pa"] = GAKey.ECOMMERCE_STEP // Ecommcer 전자상거래단계
        gaKeyMap["cu"] = GAKey.ECOMMERCE_CU // CurrencyCode
        gaKeyMap["cd123"] = GAKey.GA_DEBUG_LOG // GA 디버그 로그
        gaKeyMap["cd75"] = GAKey.ABTEST_ADMIN_TARGET_75 // 운영자 타겟
        gaKeyMap["cd76"] = GAKey.ABTEST_TARGET_76 //USER AB TESTING

        gaKeyMap["cd129"] = GAKey.ABTEST_TARGET_129

        gaKeyMap["cd134"] = GAKey.VOD_ID // VOD ID
        gaKeyMap["cd135"] = GAKey.VOD_NAME // VOD 제목
        gaKeyMap["cd136"] = GAKey.VOD_DURATION_TIME // VOD 재생 시간 데이터
        gaKeyMap["cd137"] = GAKey.VOD_CACHE_HIT // 캐시히트 여부
        gaKeyMap["cd138"] = GAKey.FEED_FUNNEL

        gaKeyMap["cd150"] = GAKey.CONTENTS_GRPCD_TYPE_CD150
    }

    /**
     * Returns the enum constant's name, e.g. "tid" gives "GA_ID" and "cd150" gives
     * "CONTENTS_GRPCD_TYPE_CD150". Unknown, misspelled or empty keys give "" instead of null or an
     * exception, so callers must test for "" to detect an unmapped key.
     */
    fun valueOf(key: String): String {
        return gaKeyMap[key]?.name ?: ""
    }
}
