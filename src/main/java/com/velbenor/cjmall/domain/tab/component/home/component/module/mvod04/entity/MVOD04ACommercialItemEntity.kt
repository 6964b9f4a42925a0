/*
 * Holds the data for one MVOD04A module that pairs shorts content with a product list, exposing it
 * to the module layer via ModuleModel and mutable paging state via MVOD04APage. The module id is
 * read from moduleBaseInfo, while the type code comes from a fixed constant, not from contsTpCd.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * MVOD04A (쇼츠 컨텐츠 + 상품목록)
 * */
data class MVOD04ACommercialItemEntity(
    val contsTpCd: String? = null, // 컨텐츠유형코드
    var moduleBaseInfo: ModuleBaseInfoEntity? = null, // 모듈기본정보

    val shortsInfo: ShortsInfoEntity? = null, // 쇼츠 정보
    val itemInfoList: List<ItemInfoEntity>? = null,

    val linkTpCd: String? = null, // 연결조건유형코드
    val linkVal: String? = null, // 연결조건값
    val linkUrl: String? = null, // 상세URL
    val linkMatrNm: String? = null, // 구좌명

) : ModuleModel, MVOD04APage {
    /**
     * Declared in the body, so unlike the constructor fields it is left out of the data class
     * equals, hashCode, copy and toString, and a copy starts again at 0.
     */
    override var pageIndex: Int = 0
    override var bottomPaddingDp: Int = 40

    override fun getDpModuleId(): String?
        {
            // Gives null when moduleBaseInfo or modulId is null, and the catch also turns any
            // exception from the conversion into null instead of failing.
            return try {
                this.moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Every instance reports the same commercial-item type code, whatever content type code it
     * holds.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MVOD04A_COMMERCIAL_ITEM.tpCd

}
