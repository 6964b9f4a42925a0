/*
 * Holds one video deal module built from the API and turns it into row models for a list. The
 * constructor stores the module tuple and the content tuples, and collects each content tuple's
 * video into videoList. Read-only properties take the titles from the module tuple and the end
 * time from the first content tuple. splitToRowView emits rows in this order: a top blank, the
 * module itself, one DMDL05ProductModel per product of the first content tuple, then a bottom
 * blank.
 */
package com.velbenor.cjmall.deal.dmdl05.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BaseProductInfo
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.velbenor.cjmall.module.model.video.VodInfo
import com.google.gson.annotations.SerializedName

class DMDL05Model(
    val homeTabId: String,
    apiTupleModel: ModuleApiTuple,
    contentsApiTupleList: ArrayList<ContentsApiTuple>
) : BaseModuleModel<DMDL05Model.ModuleApiTuple, DMDL05Model.ContentsApiTuple>(), ModuleModel {
    val videoList = ArrayList<VodInfo?>()
    var currentViewPosition = -1

    init {
        moduleApiTuple = apiTupleModel
        contApiTupleList = contentsApiTupleList

        // Adds one entry per content tuple, nulls included, so videoList indexes line up with
        // contApiTupleList.
        contApiTupleList.forEach { tupleModel ->
            videoList.add(tupleModel.vodInfo)
        }
    }

    override fun getModuleType(): String {
        return "DMDL05A_CONTENT"
    }

    override fun getDpModuleId(): String? {
        val apiTupleModel = moduleApiTuple ?: return null
        return apiTupleModel.dpCateModuleId
    }

    val titleText: String?
        get() = moduleApiTuple.mainTitCnts

    val maxDiscountRate: String?
        get() = moduleApiTuple.subTitCnts

    val contentSize: Int
        get() = contApiTupleList.size

    /**
     * Only the first content tuple's end time counts, and it is null when there are no content
     * tuples.
     */
    val displayEndDtm: Long?
        get() = if (contApiTupleList.size < 1) null else contApiTupleList[0].dpEndDtm

    fun splitToRowView(): List<ModuleModel> {
        val result = mutableListOf<ModuleModel>()

        // videoList has one entry per content tuple, so it is empty only when there are no tuples;
        // this also guards the [0] lookups below.
        if (videoList.isEmpty()) {
            return result
        }

        result.add(TopBlankModel(moduleApiTuple))

        result.add(this)

        // Only the first content tuple's products become rows; list index 0 becomes itemIndex 1. A
        // null itemInfoList adds no product rows.
        contApiTupleList[0].itemInfoList?.forEachIndexed outer@{ index, itemInfoModel ->

            result.add(
                DMDL05ProductModel(
                    homeTabId = homeTabId,
                    apiTupleModel = moduleApiTuple!!,
                    contentsApiTuple = contApiTupleList[0]!!,
                    itemInfo = itemInfoModel.itemInfo,
                    tagFlagInfo = itemInfoModel.tagFlagInfo,
                    isLastItem = index + 1 == contApiTupleList[0].itemInfoList?.size,
                    contentIndex = 0,
                    itemIndex = index + 1
                )
            )
        }

        // The last row is a product only when at least one product was added; otherwise it is this
        // module, and nothing changes.
        result.lastOrNull()?.let {
            if (it is DMDL05ProductModel) {
                it.isLastItem = true
            }
        }

        result.add(BottomBlankModel(moduleApiTuple))

        return result
    }







    /**
     * Filled by Gson, so its fields have private setters and keep their defaults when the JSON
     * omits them.
     */
    class ModuleApiTuple : BaseModuleApiTupleModel() {
        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode: VlgimgPlayTpCd? = null
            private set
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var vodInfo: VodInfo? = null
            private set
        var itemInfoList: List<BaseProductInfo>? = null
            private set

        @SerializedName("contTextCont2")
        var contentBottomText: String? = null
            private set

        @SerializedName("contTextCont1")
        var contentTopText: String? = null
            private set

        @SerializedName("contImgFileUrl1")
        var backgroundImageUrl: String? = null
            private set
        var dpEndDtm: Long? = null
            private set
    }
}
