/*
 * Describes the DMTV02A TV broadcast preview module: the outer model carries a module tuple and
 * contents tuples, and each contents tuple holds a list of TvPreviewItem entries that Gson reads
 * from subCateContApiTupleList. Callers run markingFirstAndLastItem on a contents tuple so that
 * its items know their edge position.
 */
package com.velbenor.cjmall.module.model.tv.preview

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.google.gson.annotations.SerializedName

/**
 * DMTV02A: TV 방송 미리보기 A형
 */
class TvPreviewAModel : BaseModuleModel<TvPreviewAModel.ModuleApiTuple, TvPreviewAModel.ContentsApiTuple>(), ModuleModel {

    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId

    override fun getModuleType(): String = "DMTV02A"

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var vwmoreLinkUrl: String? = null      // 전체보기 링크

        @SerializedName("subCateContApiTupleList")
        var subCateContApiTupleList: ArrayList<TvPreviewItem>? = null

        // 첫번째 아이템과 마지막 아이템을 체크한다.
        fun markingFirstAndLastItem() {
            // A null or empty list is left untouched; with one item, that single item gets both
            // firstItem and lastItem set.
            subCateContApiTupleList?.let {
                if (it.isNotEmpty()) {
                    it.first().firstItem = true
                    it.last().lastItem = true
                }
            }
        }
    }

    /**
     * Reports the same module type as the outer model, and its dpModuleId stays null until
     * moduleApiTuple is assigned, since that field starts null.
     */
    class TvPreviewItem : ModuleModel {
        var firstItem: Boolean = false
        var lastItem: Boolean = false
        var moduleApiTuple: BaseModuleApiTupleModel? = null
        val contDpSeq: String? = null
        val bdStrDyFrmt: String? = null
        val bdStrTmFrmt: String? = null
        val itemInfo: ItemInfo? = null
        val tagFlagInfo: TagFlagInfo? = null
        val broadType: String? = null
        val pgmCd: String? = null
        val pgmNm: String? = null
        val bdStrDtm: String? = null
        val favrStmt1: String? = null
        val favrStmt2: String? = null

        override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId

        override fun getModuleType(): String = "DMTV02A"
    }
}
