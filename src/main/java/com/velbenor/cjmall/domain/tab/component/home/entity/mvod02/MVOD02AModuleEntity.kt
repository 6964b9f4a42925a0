/*
 * Wraps optional base info and Int-keyed MVOD02A content, and supplies the type code and display
 * id that ModuleModel asks for.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * MVOD02A
 */
class MVOD02AModuleEntity (
    val moduleBaseInfo: ModuleBaseInfoEntity?,
    val contentsHashMap: HashMap<Int, MVOD02AContentEntity>?
) : ModuleModel {

    /**
     * Takes the base info code first, otherwise the MVOD02A constant.
     */
    override fun getModuleType(): String
        = moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD02A.tpCd

    /**
     * Returns null when base info or modulId is missing, or when the conversion throws.
     */
    override fun getDpModuleId(): String?
        {
            try{
                return moduleBaseInfo?.modulId?.toString() ?: null
            }catch(e:Exception){
                return null
            }
        }
}
