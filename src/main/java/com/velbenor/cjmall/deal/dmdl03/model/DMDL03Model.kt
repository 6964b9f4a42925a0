/*
 * Holds one DMDL03 module response, made of a module tuple and a list of content tuples, and
 * flattens it into the row list that a module list displays. The constructor stores both tuples in
 * the inherited base fields, and splitToRowView then reads them. Rows always come out in a fixed
 * order: a top blank, a title, one product row per content tuple, then a bottom blank. For
 * example, three content tuples give six rows.
 */
package com.velbenor.cjmall.deal.dmdl03.model

import com.velbenor.cjmall.deal.common.best.model.DMDLProductInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.velbenor.cjmall.module.model.video.VodInfo
import com.google.gson.annotations.SerializedName

class DMDL03Model(val homeTabId:String, apiTupleModel:ModuleApiTuple, contsTupleList:ArrayList<ContentsApiTuple>) : BaseModuleModel<DMDL03Model.ModuleApiTuple, DMDL03Model.ContentsApiTuple>() {

    init {
        this.moduleApiTuple = apiTupleModel
        this.contApiTupleList = contsTupleList
    }

    /**
     * Module-level fields. The autoplay code is read under the JSON key vlgimgPlayTpCd, and its
     * private setter leaves it read-only to other code.
     */
    class ModuleApiTuple: BaseModuleApiTupleModel() {
        /* 자동재생여부 */
        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode:VlgimgPlayTpCd? = null
            private set
    }

    class ContentsApiTuple: BaseContApiTupleModel() {

        /*영상 정보*/
        var vodInfo:VodInfo? = null
            private set

        /*상품정보*/
        var itemInfoList: List<DMDLProductInfo>? = null
            private set

        var remTmDispYn: String? = null
            private set

        var contsEndDtm: Long? = null
            private set
    }

    fun splitToRowView():List<ModuleModel> {

        val rowViewList = mutableListOf<ModuleModel>()
        // 상단 여백
        rowViewList.add(TopBlankModel(moduleApiTuple))

        //타이틀 영역
        rowViewList.add(TitleModel(moduleApiTuple, homeTabId))

        // 상품 개별
        contApiTupleList.forEach { contsTuple ->

            val info = if(!contsTuple.itemInfoList.isNullOrEmpty() && contsTuple.itemInfoList != null) {
                // Only the first product of each content tuple is shown. A null or empty list
                // yields null item and tag info for that row.
                contsTuple.itemInfoList?.get(0)
            }else {
               null
            }

            val productModel = DMDL03ProductModel(
                homeTabId,
                moduleApiTuple,
                contsTuple,
                contsTuple.remTmDispYn,
                contsTuple.contsEndDtm,
                info?.itemInfo,
                info?.tagFlagInfo,
                contsTuple.vodInfo)

            rowViewList.add(productModel)
        }

        // 하단 여백
        rowViewList.add(BottomBlankModel(moduleApiTuple))


        return rowViewList
    }
}
