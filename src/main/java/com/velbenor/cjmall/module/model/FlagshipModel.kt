/*
 * Maps the JSON of one flagship display module onto typed contents, each of which may carry a list
 * of sub-contents, and exposes the module's id and type code from the shared module tuple. Gson
 * fills the fields by name, so every field stays null when its key is absent.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FlagshipModel : BaseModuleModel<BaseModuleApiTupleModel, FlagshipModel.ContentsApiTuple>(), ModuleModel {

    class ContentsApiTuple : BaseContApiTupleModel() {
        var contImgFileUrl1: String? = null
        var contTextCont1: String? = null
        var contAllYn: String? = null
        var contTextCont2: String? = null
        var homeTabClickCd: String? = null
        var titleClickCd: String? = null
        var contLinkUrl: String? = null

        /**
         * The annotation gives the same key as the field name, so renaming the field won't change
         * what Gson reads.
         */
        @SerializedName("subCateContApiTupleList")
        var subCateContApiTupleList : ArrayList<SubContentsApiTuple>? = null
    }

    class SubContentsApiTuple : BaseContApiTupleModel() {
        var contImgFileUrl1: String? = null
        var contTextCont1: String? = null
        var harmGrade : String? = null
        var bannClickCd: String? = null
        var contLinkUrl: String? = null
        var contTextCont2: String? = null
    }

    /**
     * Uses a safe call, so a missing module tuple gives a null id rather than a failure.
     */
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    /**
     * Unlike the id getter, this reads the module tuple without a safe call.
     */
    override fun getModuleType(): String {
        return moduleApiTuple.dpModuleTpCd
    }
}
