package com.velbenor.cjmall.domain.constants

/**
 *  하위 컴포넌트 Type
 */
enum class PPDComponentType(val type: String) {
    TODAY_PICK("today_pick"),            // ALC 컴포넌트
    RECOMMEND_ITEM("recommend"),
    MAIN_CONTENTS("main_contents"),
    QUICK_MENU_SHOW_HOST("quick_menu_show_host"),  // 샵쇼 > 호스트별 라이브
    CURATION_RECOMMEND("curation_recommend"),
    CURATION_EVENT("curation_event"),
    /**
     * CURATION_SEASON and CURATION_KEYWORD share "curation_event" with CURATION_EVENT. A search of
     * entries by type, in declaration order, always returns CURATION_EVENT.
     */
    CURATION_SEASON("curation_event"), //계절정보 <- curation_event로 복사
    CURATION_KEYWORD("curation_event"), //검색관련추천 <- curation_event로 복사
    CURATION_MANUAL("curation_manual"),

    ACCOUNT_CONTENT_FOLLOWING("account_content_following"),
    ACCOUNT_CONTENT_PROFILE("account_content_profile"),
    SAVED_CONTENT_FOLLOWING("saved_content_following"),

    RELATED_TAG_CONTENT("related_tag_content"),
    RELATED_TODAY_PICK_CONTENT("related_today_pick_content"),
    RELATED_RECOM_IP_SHORTS_LIST("related_recom_ip_shorts_list"),

    //홈사용자설정 > 관심콘텐츠 추천 컴포넌트 알림 영역
    RECOMMEND_ACCOUNT_FOLLOWING("recommend_account_following"),

    // 프로필 설정
    PROFILE_INFO("profile_info"),
}
