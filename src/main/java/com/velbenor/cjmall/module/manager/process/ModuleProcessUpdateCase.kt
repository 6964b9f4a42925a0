package com.velbenor.cjmall.module.manager.process

/**
 * ModuleProcessManager.updateState sends each case to every registered process. One case is never
 * routed to a single type.
 */
enum class ModuleProcessUpdateCase {
    PULL_TO_REFRESH,
    UPDATE_RECENT_ITEM, //최근 본 상품 업데이트 이벤트
    UPDATE_PAGE_DATA, //페이지 데이터 업데이트 이벤트
    CHANGED_ALARM_STATUS,
    UPDATE_RECOMMENDED_BRAND, //추천 브랜드
    UPDATE_BRAND_FLAG, //브랜드 플래그
    UPDATE_BRAND_ZZIM, //브랜드 찜
    UPDATE_ALARM_LIST,
    UPDATE_ALARM_LIST_NEW, // 완전 새로운 리스트를 생성.
    PURPLE_DOT_FOLLOWING_SAVE, // 퍼플닷 좋아요 팔로잉 저장
    PURPLE_DOT_BOOKMARK_SAVE, // 퍼플닷 콘텐츠 저장
    PURPLE_DOT_GROUP_PURCHASE_ALARM_ADD, // 퍼플닷 공구 알림(추가)
    PURPLE_DOT_GROUP_PURCHASE_ALARM_REMOVE, // 퍼플닷 공구 알림(삭제)
    PURPLE_DOT_VISIT_DETAIL, // 퍼플닷 콘텐츠 상세 방문
}
