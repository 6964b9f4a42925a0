/*
 * Models a MEVT04A home module whose content items are MEVT04ContentItem, reporting its module
 * type code and exposing the first item's promotion number as its promotion code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT04AEntity : ModuleEntity<MEVT04ContentItem>(), Promotion {

    companion object {
        const val TYPE_TEXT = "T"
        const val TYPE_IMAGE = "I"
        const val OPEN_CONTENT = "E"
        const val CLOSE_CONTENT = "C"
    }

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MEVT04A.tpCd

    override fun getPromotionCode(): String? {
        // Only the first content item counts; a null or empty list, or a missing promotionInfo,
        // yields null.
        return this.contentList?.getOrNull(0)?.promotionInfo?.promNo
    }

    var displayEventInfoEntity: GetEventApplyInfoEntity? = null
    var lastCallTime: Long = 0L // API 마지막 요청 시간
}
