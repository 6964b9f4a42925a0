/*
 * Model for module type DM0057A, pairing a module tuple with a contents tuple that carries a
 * display window, text color, images and a repeat flag.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.domain.module.ModuleModel

class CountingModel : BaseModuleModel<CountingModel.ModuleApiTuple, CountingModel.ContentsApiTuple>(), ModuleModel {

    /**
     * Returns null when the module tuple is unset, otherwise its category module id.
     */
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    override fun getModuleType(): String {
        return "DM0057A"
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var contsStrDtm: String? = null
        var contsEndDtm: String? = null
        var dpCateContId: String? = null
        var contTextColorCd1: String? = null
        var mobileBgImgFileUrl: String? = null
        var mobileIconImgFileUrl: String? = null
        var reptYn: String? = null

    }
}
