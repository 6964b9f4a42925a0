/*
 * Defines a fixed set of enum constants, and each one holds a lowercase parameter name in key. The
 * names fall into groups by their prefix: user_, prd_, purchase_, visit_, app_, page_, event_,
 * vod_ and a few others. Nothing here holds state or logic, so code that uses these constants has
 * to read key to get the actual string.
 */
package com.velbenor.cjmall.common.analytics.ga.model

/**
 * To look up a constant from a string, compare the string against key, not against the constant
 * name. The keys are lowercase while the names are uppercase, so valueOf on a key string fails.
 */
enum class GA4Key(val key: String) {
    USER_JOINDATE("user_joindate"),
    USER_CUSTCD("user_custcd"),
    USER_SEXCD("user_sexcd"),
    USER_AGECD("user_agecd"),
    USER_GRADECD("user_gradecd"),
    USER_CJONEMBYNCD("user_cjonembyncd"),
    USER_EMPLOYEYNCD("user_employeeyncd"),
    /**
     * The same user_cid string is also the key of GA4UserPropertyKey.FIREBASE_CID, so both enums
     * refer to one parameter name.
     */
    USER_CID("user_cid"),

    PRD_CD("prd_cd"),
    PRD_TP("prd_tp"),
    PRD_NM("prd_nm"),
    PRD_PGMTIMELINE("prd_pgmtimeline"),
    PRD_BRANDCD("prd_brandcd"),
    PRD_COOPERCD("prd_coopercd"),
    PRD_MDCD("prd_mdcd"),
    PRD_CHNCD("prd_chncd"),
    PRD_PGMCD("prd_pgmcd"),
    PRD_PGMNM("prd_pgmnm"),
    PRD_PGMTP("prd_pgmtp"),
    PRD_CATECD("prd_catecd"),
    PRD_CATECD1("prd_catecd1"),
    PRD_CATECD2("prd_catecd2"),
    PRD_CATECD3("prd_catecd3"),
    PRD_COUPON("prd_coupon"),
    PRD_SEQ("prd_seq"),

    PURCHASE_PAYTP("purchase_paytp"),
    /**
     * PRD_UNITCD keeps the prd_ prefix in its key even though it sits among the purchase entries,
     * so grouping by prefix and grouping by position differ here.
     */
    PRD_UNITCD("prd_unitcd"),
    PURCHASE_TEMPORDNO("purchase_tempordno"),

    VISIT_LOGINYN("visit_loginyn"),
    VISIT_CHANNEL("visit_channel"),
    APP_BUILDVER("app_buildver"),
    APP_SPLASHIMG("app_splashimg"),

    PAGE_SEARCHWORD("page_searchword"),
    PAGE_SEARCHRESULT("page_searchresult"),

    EVENT_DQID("event_dqid"),

    PAGE_SEARCHRESULTCNT("page_searchresultcnt"),
    PAGE_EXHBCD("page_exhbcd"),
    PAGE_PREVEXHBCD("page_prevexhbcd"),
    PAGE_EXHBNM("page_exhbnm"),
    PAGE_SHOPCD("page_shopcd"),
    PAGE_STORECD("page_storecd"),
    PAGE_BRANDCD("page_brandcd"),
    PAGE_PRDPAGELIST("page_prdpagelist"),
    PAGE_ITEMCATECD("page_itemcatecd"),
    PAGE_WEBCATELV1("page_webcatelv1"),
    PAGE_WEBCATELV2("page_webcatelv2"),
    PAGE_WEBCATELV3("page_webcatelv3"),
    PAGE_WEBCATELV4("page_webcatelv4"),
    PAGE_ITEMCATECD1("page_itemcatecd1"),
    PAGE_ITEMCATECD2("page_itemcatecd2"),
    PAGE_ITEMCATECD3("page_itemcatecd3"),
    PAGE_PRDCD("page_prdcd"),
    PAGE_PRDNM("page_prdnm"),
    PAGE_PRDBRANDNM("page_prdbrandnm"),
    PAGE_PRDBRANDCD("page_prdbrandcd"),
    PAGE_PRDTYPE("page_prdtype"),

    ABTEST_ADMINGRP("abtest_admingrp"),
    APP_ABTESTTYPE("app_abtesttype"),

    PAGE_COOPERCD("page_coopercd"),
    PAGE_PRDMDCD("page_prdmdcd"),
    PAGE_PRDPGMCD("page_prdpgmcd"),
    PAGE_PRDPGMNM("page_prdpgmnm"),
    PAGE_PRDPGMTP("page_prdpgmtp"),
    PAGE_LIVETALKCD("page_livetalkcd"),
    TV_BROADTP("tv_broadtp"),

    ORD_TP("ord_tp"),
    ORD_SHTTP("ord_shttp"),

    PAGE_HOMETABCD("page_hometabcd"),

    EVENT_ACTIONTP("event_actiontp"),
    PART_INFLGRPCD("part_inflgrpcd"),
    PART_INFLCD("part_inflcd"),
    PART_INFLDATA("part_infldata"),
    PAGE_MLCPGMTP("page_mlcpgmtp"),
    PAGE_MLCPGMCD("page_mlcpgmcd"),
    RECO_SOURCE("reco_source"),
    PAGE_MLCPGMNM("page_mlcpgmnm"),

    /**
     * The digit in these keys is part of the literal string, so each one is a separate key and not
     * part of an indexed series built from one name.
     */
    EVENT_4FRONTSEQ("event_4frontseq"),
    EVENT_7FRONTSEQ("event_7frontseq"),
    EVENT_PRDPGMCD("event_prdpgmcd"),
    EVENT_PRDPGMNM("event_prdpgmnm"),
    EVENT_PRDPGMTP("event_prdpgmtp"),
    EVENT_9FRONTSEQ("event_9frontseq"),
    EVENT_MOCDPRDCD("event_mocdprdcd"),
    EVENT_SPECIALTYID("event_specialtyid"),
    EVENT_SPECIALTYSUBID("event_specialtysubid"),
    EVENT_MODULECATE("event_modulecate"),
    EVENT_BRANDTP("event_brandtp"),
    EVENT_PGMTIME("event_pgmtime"),
    EVENT_CATEGORYCD("event_categorycd"),


    MLC_SELLERCD("mlc_sellercd"),
    MLC_SELLERNM("mlc_sellernm"),
    PAGE_MOCODE("page_mocode"),
    PAGE_ITEMCODE("page_itemcode"),
    PRD_MOCODENM("prd_mocodenm"),
    PAGE_BRANDTP("page_brandtp"),
    PAGE_PGMTIMELINE("page_pgmtimeline"),
    HOME_MAINHMTABID("home_mainhmtabid"),
    PAGE_WELCOMEYN("page_welcomeyn"),

    VOD_CD("vod_cd"),
    VOD_NM("vod_nm"),
    VOD_PLAYTIME("vod_playtime"),
    VOD_CACHEYN("vod_cacheyn"),

    /**
     * The plain event_category, event_action and event_label names are constants of their own,
     * apart from the more specific event_ keys listed above.
     */
    EVENT_CATEGORY("event_category"),
    EVENT_ACTION("event_action"),
    EVENT_LABEL("event_label"),
    PAGE_URL("page_url"),
    PAGE_PARAMETER("page_parameter"),
    PAGE_HASH("page_hash"),
    EVENT_BANNERID("event_bannerid"),
    VOD_SOURCE("vod_source"),
    RECO_MODELID("reco_modelid"),
    EVENT_VIEWALLYN("event_viewallyn"),
    INAPPMSGID("inappmsgid"),
}
