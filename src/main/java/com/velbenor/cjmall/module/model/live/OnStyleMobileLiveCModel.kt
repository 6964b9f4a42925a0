/*
 * Models the DM0045C live module. Unlike the models built on BaseModuleModel, it extends
 * BaseModel, keeps its own cateModuleApiTuple and reads the display module id from it.
 */
package com.velbenor.cjmall.module.model.live

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.common.model.BaseModel

class OnStyleMobileLiveCModel : BaseModel(), ModuleModel {

    var cateModuleApiTuple: ModuleApiTuple? = null

    override fun getModuleType(): String = "DM0045C"

    override fun getDpModuleId(): String? = cateModuleApiTuple?.dpCateModuleId

    open class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpTit: String? = null
        var dpModuleCd: String? = null
        var liveDisplay: String? = null
        var titleLinkUrl: String? = null
        var termsRegInfoYn: String? = null
        var memRegInfoYn: String? = null
        var termsRegLink: String? = null
        var addInfoUseYn: String? = null
    }

    /**
     * Bundles a module tuple, a home tab id, a broadcast flag and a live show list. Every property
     * has a default, so it can be built with no arguments, and isBroadcastData starts out false.
     */
    data class OnStyleMobileLiveCListModel(
        var moduleApiTuple: BaseModuleApiTupleModel? = null,
        var homeTabId: String? = null,
        var isBroadcastData: Boolean = false,
        var liveShowModel: LiveShowListModel? = null,
    )

}
