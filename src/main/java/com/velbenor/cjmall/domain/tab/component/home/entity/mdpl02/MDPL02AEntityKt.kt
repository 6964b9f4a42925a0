@file:JvmName("MDPL02AEntityKt")

package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

/**
 * DealPlanListEntity의 상품 정보 조회용 extension 함수들
 */

/**
 * 상품 코드를 반환합니다.
 * moCodeInfo가 있으면 moCd를, 없으면 itemCd를 반환합니다.
 * 
 * @return 상품 코드 또는 null
 */
fun DealPlanListEntity.getItemCode(): String? {
    // The branch depends only on moCodeInfo existing. If moCd is null, this returns null and does
    // not fall back to itemCd.
    return if (itemInfo?.moCodeInfo != null) {
        itemInfo?.moCodeInfo?.moCd
    } else {
        itemInfo?.itemBaseInfo?.itemCd
    }
}

/**
 * 상품명을 반환합니다.
 * moCodeInfo가 있으면 moCdNm를, 없으면 itemNm를 반환합니다.
 * 
 * @param index 사용하지 않음
 * @return 상품명 또는 null
 */
fun DealPlanListEntity.getItemName(index: Int): String? {
    return if (itemInfo?.moCodeInfo != null) {
        itemInfo?.moCodeInfo?.moCdNm
    } else {
        itemInfo?.itemBaseInfo?.itemNm
    }
}
