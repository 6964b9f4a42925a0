/*
 * Drop module model that reports a single content type for both the plain and the tab form of its
 * module code.
 */
package com.velbenor.cjmall.module.model.drop

import java.io.Serializable

/**
 *
 * 드랍 대 모듈
 */
open class DropModel : BaseDropModel(), Serializable {
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    var currentTab : ContentsApiTuple? = null
    var selectTabIndex = 0

    var tabDropModel : DropTabModel? = null

    /**
     * Both "DM0065A" and "DM0065A_TAB" map to "DM0065A_CONTENT"; any other code passes through
     * unchanged, and a missing descriptor gives null.
     */
    override fun getModuleType(): String?
        = if("DM0065A" == moduleApiTuple?.dpModuleTpCd || "DM0065A_TAB" == moduleApiTuple?.dpModuleTpCd){
            "DM0065A_CONTENT"
        }else {
            moduleApiTuple?.dpModuleTpCd
        }
}
