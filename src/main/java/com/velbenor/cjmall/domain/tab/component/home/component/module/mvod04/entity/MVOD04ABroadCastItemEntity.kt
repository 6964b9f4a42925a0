/*
 * Holds one MVOD04A broadcast-item block, with its broadcast info, item list and link fields, and
 * serves it as both an MVOD04APage and a ModuleModel. The module ID is read on demand from
 * moduleBaseInfo, which can be replaced after construction. The module type is a fixed constant
 * code.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04ABroadCastEntity

/**
 * 기획전/메가TV CHANNEL 상품 리스트
 * MVOD04ABroadCastItem
 */
data class MVOD04ABroadCastItemEntity (
        val contsTpCd: String? = null
        , var moduleBaseInfo: ModuleBaseInfoEntity? = null
        , val broadcastInfo: MVOD04ABroadCastEntity? = null
        , val itemInfoList: List<ItemInfoEntity>? = null
        , val linkTpCd: String? = null
        , val linkVal: String? = null
        , val linkUrl: String? = null
        , val linkMatrNm: String? = null
) : MVOD04APage, ModuleModel {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
     * and copy.
     */
    override var pageIndex: Int = 0

    override var bottomPaddingDp: Int = 0

    /**
     * Runs after the property initializer above, so each new instance reports 40 instead of 0
     * until it is reassigned.
     */
    init {
        bottomPaddingDp = 40
    }

    /**
     * Yields null when moduleBaseInfo or modulId is null, and also if the conversion throws.
     */
    override fun getDpModuleId(): String?
        = try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            null
        }

    /**
     * The same code for every instance, whatever contsTpCd or the other fields hold.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MVOD04A_BROADCAST_ITEM.tpCd

}
