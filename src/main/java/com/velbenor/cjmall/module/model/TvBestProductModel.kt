/*
 * Describes a display module whose type code is a constant. Module-level settings are in
 * ModuleApiTuple, and item entries are in ContentsApiTuple's etvItemTupleList. Each entry carries
 * display sequence numbers, image and link URLs, click codes, price info and optional tag flags.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.google.gson.annotations.SerializedName

class TvBestProductModel: BaseModuleModel<TvBestProductModel.ModuleApiTuple, TvBestProductModel.ContentsApiTuple>(), ModuleModel {

    /**
     * Returns a constant instead of reading server data, so every instance reports the same type.
     */
    override fun getModuleType() : String {
        return "DM0052A"
    }

    /**
     * Null until moduleApiTuple is set.
     */
    override fun getDpModuleId() : String? {
        return moduleApiTuple?.dpCateModuleId
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var itemImgTpCd : String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var etvItemTupleList: ArrayList<EtvItemTupleList>? = null
    }

    class EtvItemTupleList {
        var moduleDpSeq : String? = null
        var moduleAdminSeq : String? = null
        var dpSeq : String? = null
        var contDpSeq : String? = null
        var dispSseq : String? = null
        var itemImgUrl : String? = null
        var rmItempriceInfo : ItemPriceInfo? = null
        /**
         * Gson reads the JSON key itemTpCd into this property, so renaming the Kotlin property
         * doesn't change the key that is read.
         */
        @SerializedName("itemTpCd")
        var itemTypeCd : CommonItemTypeCd? = null
        var dpTmplNo : String? = null
        var dpDesc : String? = null
        var contVal : String? = null
        var clickCd : String? = null
        var contLinkUrl : String? = null
        var homeTabClickCd : String? = null
        var swipeClickCd : String? = null

        var tagFlagInfo : TagFlagInfo? = null
    }

    class ItemTypeCd {
        var code : String? = null
        var parentCode : String? = null
        var enumValue : String? = null
    }

}
