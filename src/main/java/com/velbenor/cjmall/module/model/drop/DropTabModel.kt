/*
 * Drop tab model, where selectTabModel holds the chosen content entry.
 */
package com.velbenor.cjmall.module.model.drop

import java.io.Serializable

/**
 *
 * 드랍 탭 모듈
 */

class DropTabModel : BaseDropModel(), Serializable {
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    /**
     * Reports "DM0065A" as "DM0065A_TAB", a code DropModel also maps to "DM0065A_CONTENT"; other
     * codes pass through.
     */
    override fun getModuleType(): String? {
        return if("DM0065A" == moduleApiTuple?.dpModuleTpCd){
            "DM0065A_TAB"
        }else {
            moduleApiTuple?.dpModuleTpCd
        }
    }

    var selectTabModel : ContentsApiTuple? = null
}
