/*
 * Holds one DMDL04 module's API data. The module tuple supplies the module id and the two text
 * lines. The first contents tuple supplies the image URL list.
 */
package com.velbenor.cjmall.deal.dmdl04.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel

class DMDL04Model(
        val homeTabId: String,
        apiTupleModel: ModuleApiTuple,
        contentsApiTupleList: ArrayList<ContentsApiTuple>
) : BaseModuleModel<DMDL04Model.ModuleApiTuple, DMDL04Model.ContentsApiTuple>(), ModuleModel {

    class ModuleApiTuple : BaseModuleApiTupleModel()

    class ContentsApiTuple : BaseContApiTupleModel() {
        var itemImgUrlList: List<String>? = null
            private set
    }

    /**
     * Fills the inherited tuple fields that all the getters below read.
     */
    init {
        moduleApiTuple = apiTupleModel
        contApiTupleList = contentsApiTupleList
    }

    override fun getModuleType(): String = "DMDL04A"

    override fun getDpModuleId(): String? {
        return moduleApiTuple.dpCateModuleId
    }

    val topLineText: String?
        get() = moduleApiTuple.subTitCnts
    val bottomLineText: String?
        get() = moduleApiTuple.mainTitCnts
    /**
     * An empty contents list gives an empty list. Otherwise only the first tuple's URLs are used,
     * and they stay null if never set.
     */
    val imageUrlList: List<String>?
        get() = if (contApiTupleList.isEmpty()) emptyList() else contApiTupleList[0].itemImgUrlList
}
