package com.velbenor.cjmall.module.manager.process

/**
 * 페이지 내 모듈에서 활성화되어야하는 프로세스의 타입
 */
enum class ModuleProcessType(moduleCode: String) {
    /**
     * moduleCode is a constructor parameter, not a property, so it cannot be read from a constant.
     * Processes are keyed by the enum constant itself.
     */
    RECENT_PRODUCT("DM0061"), //본 상품 질문
    INTEREST_PRODUCT("DM0062"), //관심 상품 질문
    ALARM("ALARM"), //알림 목록
    PUSH_ALARM("PUSH_ALARM"), //푸시 알림 허용 여부
    RECOMMENDED_BRAND("DMBR02"), //추천 브랜드
    BRAND_FLAG("BrandFlag"), //브랜드 플래그
    BRAND_ZZIM("BrandZzim"), //브랜드 찜
    RECENT_RELATED_PRODUCT("MREC01"),
    RECENT_CATEGORY_PRODUCT("MREC02"),
    MREC03("MREC03"), //주목할만한 다른 상품
    MLC_LIVE_CHAT_LIST("MlcLiveChat"), //라이브 채팅
    PURPLE_DOT_FOLLOWING("PurpleDotFollowing"), //퍼플닷 팔로잉
    PURPLE_DOT_BOOKMARK("PurpleDotBookmark"), //퍼플닷 북마크
    PURPLE_DOT_GROUP_PURCHASE_ALARM("PurpleDotGroupPurchaseAlarm"), //퍼플닷 공구 구매 알림
    RECOMMENDED_PRODUCT_MREC05A("MREC05A_RecommendProduct"),
    RECOMMENDED_VIDEO_MREC06A("MREC06A_RecommendVideo")
    , MEVT08A_REWARD("MEVT08A_Reward"); // 프로모션 리워드
}
