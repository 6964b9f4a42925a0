/*
 * Describes a banner display module. Module settings come from ModuleApiTuple. The banner's image,
 * link and click codes come from ContentsApiTuple, which nests ContentsDetailApiTuple entries for
 * the items shown under the banner. Both the module type and the module id are read from
 * moduleApiTuple, so they are null until it is set.
 */
package com.velbenor.cjmall.module.model.banner

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

class BannerProductModel : BaseModuleModel<BannerProductModel.ModuleApiTuple, BannerProductModel.ContentsApiTuple>(), ModuleModel {
    /**
     * Unlike a fixed code, the type comes from the data's dpModuleTpCd, so it is null when
     * moduleApiTuple or that field is missing.
     */
    override fun getModuleType() : String? {
        return moduleApiTuple?.dpModuleTpCd
    }

    override fun getDpModuleId() : String? {
        return moduleApiTuple?.dpCateModuleId
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
        var gaMainTitImgNm : String? = null
        var gaMainTitLinkCd : String? = null
        var gaMainTitLinkTp : String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var homeTabClickCd : String? = null
        var bannClickCd : String? = null
        var contImgFileUrl1 : String? = null
        var contLinkUrl : String? = null
        /**
         * Each entry pairs an item's itemInfo with its tag flags and click code. The list stays
         * null unless it is filled.
         */
        var subCateContApiTupleList : ArrayList<ContentsDetailApiTuple>? = null
    }

    class ContentsDetailApiTuple {
        var homeTabClickCd : String? = null
        /**
         * Sequence numbers here are Int, while the matching fields in TvBestProductModel are
         * String.
         */
        var contDpSeq : Int? = null
        var dpSeq : Int? = null

        var itemTpCd : ItemLinkTypeCode? = null
        var itemClickCd : String? = null

        var itemInfo : ItemInfo? = null
        var tagFlagInfo : TagFlagInfo? = null
    }

    class ItemLinkTypeCode {
        var code : String? = null
        var parentCode : String? = null
        var enumValue : String? = null
    }
}
