/*
 * Wraps one product and its module info as a ModuleModel under the fixed MITM01B type code,
 * exposing the module id as a string. isLastModulePart stays mutable after construction and counts
 * in equals and hashCode.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 모듈별 엔터티 정의 MITM01B
 */
data class MITM01BEntity(
    val itemInfoEntity: ItemInfoEntity,
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val frontDpSeq: Int,
    var isLastModulePart: Boolean = false
    ) : ModuleModel {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01B.tpCd
    }

    /**
     * Gives null when modulId is null or an exception is caught.
     */
    override fun getDpModuleId(): String? = try{
        moduleInfoEntity.modulId?.toString()
    }catch (e: Exception){
        null
    }
}
