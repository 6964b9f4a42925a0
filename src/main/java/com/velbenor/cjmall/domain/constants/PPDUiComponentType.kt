package com.velbenor.cjmall.domain.constants

/**
 * [PPDComponentType] 하위에 존재하는 UI 타입 값을 구분하기 위해 사용됨
 */
enum class PPDUiComponentType {
    /**
     * curation_title
     */
    CURATION_TITLE,

    /**
     * curation_title_with_item
     * curation_title_with_sortingtab 공통처리
     */
    CURATION_TITLE_WITH_ITEM,

    /**
     * curation_title_with_sortingtab 공통처리 아이템 추가
     */
    CURATION_TITLE_WITH_SORTING_TAB,

    /**
     * quick_menu_show_host 샵쇼 > 호스트별 라이브 단독 컴포넌트
     */
    QUICK_MENU_SHOW_HOST,

    /**
     * 팔로잉 추천 title
     */
    FOLLOWING_RECOMMEND_TITLE,

    /**
     * 프로필 추천 title
     */
    FOLLOWING_RECOMMEND_PROFILE_TITLE,

    /**
     * BLANK
     * - 리스트 사이 간격
     */
    BLANK,

    /**
     * 컨텐츠가 없습니다.
     */
    EMPTY_CONTENT,

    /**
     * 컨텐츠가 없습니다.(프로필)
     */
    EMPTY_PROFILE_CONTENT,

    /**
     * 저장하신 콘텐츠가 없습니다.(저장함_저장콘텐츠)
     */
    EMPTY_SAVED_CONTENT,

    /**
     * TODAY PICK
     */
    TODAY_TITLE,
    /**
     * This is covered by the TODAY PICK doc above TODAY_TITLE.
     */
    TODAY_CONTENT,

    /**
     * [컴포넌트 단독] 하단 비동기 네트워크 호출 로딩 아이템 (스크롤 로딩)
     */
    ASYNC_LOADING,

    /**
     * [페이지 전체] 페이지 로딩 아이템 (최초 로딩)
     */
    PAGE_LOADING,

    /**
     * These constants carry no string value, and no doc records a raw name for them.
     */
    SIMPLE_CONTENT_VIDEO,
    SIMPLE_CONTENT_YOUTUBE,
    SIMPLE_CONTENT_IMAGE,

    FULL_CONTENT_2_X_3,
    FULL_CONTENT_5_X_6,
    FULL_CONTENT_ITEM,
    FULL_CONTENT_THEME_TAG,

    EXPANDABLE_HASH_TAG_TEXT,
    PROFILE_INFO,
    PROFILE_FOLLOW_AND_SHEAR,

    RECOM_IP_SHORTS,
}
