/*
 * Wraps one item with its module base info as a ModuleModel, and chooses the video type code when
 * the item has shorts info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 상품 컴포넌트 [MDPL01A]
 * [ModuleModel]을 구성하는 API 데이터 클래스
 */
data class MDPL01AEntity(
    val itemInfoEntity: ItemInfoEntity,
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val frontDpSeq: Int,
    var isLastModulePart: Boolean = false
) : ModuleModel {
    /**
     * Non-null shortsInfo gives the video code; otherwise the plain MDPL01A code is returned.
     */
    override fun getModuleType() = if (itemInfoEntity.shortsInfo != null)
        ModuleTypeConstants.MODULE_TYPE_MDPL01A_VIDEO.tpCd
    else
        ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd

    override fun getDpModuleId(): String? {
        // A null modulId, or any exception while converting it, yields null.
        return try {
            moduleInfoEntity.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
