/*
 * Holds the data for the ranking display module of type DM0066A, read from JSON with Gson
 * annotations. The generic base class is typed with this file's module and contents tuples. The
 * contents tuple carries a title, a description, a link and a list of ranked items, each with a
 * rank, a type code, price data and tag data.
 */
package com.velbenor.cjmall.module.model.live

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.google.gson.annotations.SerializedName

class LiveRankingModel : BaseModuleModel<LiveRankingModel.ModuleApiTuple, LiveRankingModel.ContentsApiTuple>(), ModuleModel {
    override fun getModuleType(): String = "DM0066A"

    /**
     * Returns null when no module tuple has been set; otherwise returns the category module id it
     * carries.
     */
    override fun getDpModuleId(): String? = this.moduleApiTuple?.dpCateModuleId

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var itemImgTpCd: String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var contLinkUrl: String? = null
        var rankTit: String? = null
        var rankDescp: String? = null

        /**
         * Binds the JSON key to this list; when the key is absent, the list stays null rather than
         * empty.
         */
        @SerializedName("cateContDM0066ItemTupleList")
        var cateContDM0066ItemTupleList: ArrayList<LiveRankingContentItem>? = null
    }

    class LiveRankingContentItem {
        var rankTpCd: RankTypeCd? = null
        var rank: Int? = null
        var chncd: Long? = null
        var contLinkUrl: String? = null
        var itemCd: String? = null
        var itemImgUrl: String? = null

        @SerializedName("rmItempriceInfo")
        var rmItemPriceInfo: ItemPriceInfo? = null

        /**
         * The JSON key differs from the field name, so this annotation is what fills the field.
         */
        @SerializedName("tagFlagInfo")
        var tagFragInfo: TagFlagInfo? = null
    }

    class ItemTypeCd {
        var code: String? = null
        var enumValue: String? = null
        var parentCode: String? = null
    }

    class RankTypeCd {
        var code: String? = null
        var enumValue: String? = null
        var parentCode: String? = null
    }
}
