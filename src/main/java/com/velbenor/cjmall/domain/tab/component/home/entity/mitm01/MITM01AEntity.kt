/*
 * Wraps one product and its module info as a ModuleModel, choosing a video or a plain MITM01A type
 * code and exposing the module id as a string. isLastModulePart is a var, so callers can flag the
 * final part after construction, and as a data class field it counts in equals and hashCode.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 상품 모듈별 정의 MITM01A
 */
data class MITM01AEntity(
    val itemInfoEntity: ItemInfoEntity,
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val frontDpSeq: Int,
    var isLastModulePart: Boolean = false
) : ModuleModel {

    override fun getModuleType(): String {
        // A non-null shortsInfo selects the video variant; otherwise the plain MITM01A code is
        // returned.
        if (itemInfoEntity.shortsInfo != null) {
            return ModuleTypeConstants.MODULE_TYPE_MITM01A_VIDEO.tpCd
        } else {
            return ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd
        }
    }

    /**
     * Gives null when modulId is null or an exception is caught, otherwise its string form.
     */
    override fun getDpModuleId(): String? = try{
        moduleInfoEntity.modulId?.toString()
    }catch (e: Exception){
        null
    }
}
