/*
 * Holds a module's base info and its slide content list as a ModuleModel, taking the id and type
 * from the base info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import java.util.ArrayList

/**
 * MEVT02 모듈 전체 응답을 담는 캡슐 엔티티
 */
class MEVT02ModuleEntity : ModuleModel {

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var contentList: ArrayList<MEVT02ContentEntity>? = null

    override fun getDpModuleId(): String? {
        return try {
            // A null base info or modulId gives a null id.
            moduleBaseInfo?.modulId?.let { "$it" }
        } catch (e: Exception) {
            null
        }
    }

    override fun getModuleType(): String {
        // Falls back to the MEVT02A type code when either is null.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MEVT02A.tpCd
    }
}
