package com.velbenor.cjmall.module.manager

/**
 * Sent to every process through ModuleProcessManager.updateState, optionally with a data map.
 */
enum class ModuleProcessUpdateCase {
    PULL_TO_REFRESH,
    UPDATE_RECENT_ITEM, // 최근 본 상품 업데이트 필요
    UPDATE_PAGE_DATA, // page 정보 업데이트 필요
    CHANGED_ALARM_STATUS, // 알람 리스트> 알람 상태 정보 변경 업데이트 필요
    UPDATE_RECOMMENDED_BRAND, // 추천 브랜드 상태 정보 변경 업데이트 필요
    UPDATE_BRAND_FLAG, // 브랜드 깃발(좋아요) 상태 정보 업데이트 필요
    UPDATE_BRAND_ZZIM, // 브랜드 찜 상태 정보 업데이트 필요
    UPDATE_ALARM_LIST // 알람 리스트 정보 업데이트 필요
}
