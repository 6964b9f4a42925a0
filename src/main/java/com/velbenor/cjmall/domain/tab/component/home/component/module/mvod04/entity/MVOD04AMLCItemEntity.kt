/*
 * Holds the data for one MVOD04A module built from MLC data plus a product list, and fits it into
 * the module layer through ModuleModel and into paging through MVOD04APage. It mirrors the
 * commercial-item entity, differing in its content field and in the type code it reports.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AMLCEntity

/**
 * MVOD04A (MLC)
 * */
data class MVOD04AMLCItemEntity(
    val contsTpCd: String? = null, // 컨텐츠유형코드
    var moduleBaseInfo: ModuleBaseInfoEntity? = null, // 모듈기본정보

    val mlcInfo: MVOD04AMLCEntity? = null, // MLC 데이터
    val itemInfoList: List<ItemInfoEntity>? = null,

    val linkTpCd: String? = null, // 연결조건유형코드
    val linkVal: String? = null, // 연결조건값
    val linkUrl: String? = null, // 상세URL
    val linkMatrNm: String? = null, // 구좌명

) : ModuleModel, MVOD04APage {
    /**
     * Body properties sit outside the data class equality and copy, so two entities with equal
     * fields but different pages still compare equal.
     */
    override var pageIndex: Int = 0
    override var bottomPaddingDp: Int = 40

    override fun getDpModuleId(): String?
        {
            // The safe calls give null for a missing base info or id, and any exception becomes
            // null too.
            return try {
                this.moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The MLC-item type code is fixed for this class.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MVOD04A_MLC_ITEM.tpCd

}
