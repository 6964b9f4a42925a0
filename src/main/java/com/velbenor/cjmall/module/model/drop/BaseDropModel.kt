/*
 * Holds the data shared by drop modules as Gson maps it from JSON: a module descriptor under
 * "cateModuleApiTuple" and content entries under "cateContApiTupleList", each of which may carry
 * its own detail rows. getDpModuleId reads the id through the descriptor, so it stays null until
 * that descriptor is set. Subclasses supply the module type.
 */
package com.velbenor.cjmall.module.model.drop

import androidx.databinding.ObservableBoolean
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemTypeCd
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class BaseDropModel : ModuleModel, Serializable {
    @SerializedName("cateModuleApiTuple")
    var moduleApiTuple : ModuleApiTuple? = null

    /**
     * Not annotated, so Gson binds it by its field name; it starts at 0.
     */
    var targetIndex: Int = 0

    var groupId = -1

    @SerializedName("cateContApiTupleList")
    var contApiTupleList: ArrayList<ContentsApiTuple>? = null

    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    open class ContentsApiTuple : BaseContApiTupleModel() {
        var dpCateContId: String? = null
        var remTmDispYn: String? = null
        var slStrDtm: String? = null
        var slEndDtm: String? = null
        var contValColorCd: String? = null
        var contTextColorCd1: String? = null
        var layoutBgColorCd: String? = null
        var groupId = -1
        /**
         * Observable, so data-bound views update when it changes; each content entry starts
         * disabled.
         */
        var isEnabled = ObservableBoolean(false)
        /**
         * Nullable, but it defaults to -1 rather than null.
         */
        var requestSize: Int? = -1
        var cateContGrpDtlApiTupleList: ArrayList<CateContGrpDtlApiTupule>? = null
    }

    open class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
        var tcmdClickCd : String? = null
    }

    /**
     * One detail row within a content entry; every field is nullable and defaults to null, except
     * dispCnt, which starts at 0.
     */
    class CateContGrpDtlApiTupule {
        var dispCnt: Int? = 0
        var itemCd: String? = null
        var itemChnCd: String? = null
        var itemTpCd: ItemTypeCd? = null
        var dpSeq: String? = null
        var n01FavrTpCd: String? = null
        var n01FavrS1Val: String? = null
        var n01FavrS2Val: String? = null
        var n02FavrTpCd: String? = null
        var n02FavrS1Val: String? = null
        var n02FavrS2Val: String? = null
        var dpCateContId: String? = null

        var contDpSeq: String? = null

        var dcrtDispYn : String? = null
        var clickCd : String? = null

        var itemInfo : ItemInfo? = null
    }
}
