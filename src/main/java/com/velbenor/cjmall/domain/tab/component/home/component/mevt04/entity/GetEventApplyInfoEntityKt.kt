@file:JvmName("GetEventApplyInfoEntityKt")

package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

// File extensions


/**
 * 사은품 여부 확인
 */
fun GetEventApplyInfoEntity.isOfferTypeGift() : Boolean {
    // Exact string match only; a null offerTpNm always returns false.
    return this.offerTpNm == "\uc0ac\uc740\ud488"
}
