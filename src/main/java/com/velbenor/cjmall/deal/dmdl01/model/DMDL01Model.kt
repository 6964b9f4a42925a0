/*
 * Holds one DMDL01 module and flattens it into a list of row models for display. The constructor
 * stores the module tuple and the content list in the base-class fields, and splitToRowView reads
 * them to emit a title, a top blank, one product row per content tuple and a bottom blank.
 */
package com.velbenor.cjmall.deal.dmdl01.model

import com.velbenor.cjmall.deal.common.best.model.DMDLBestDealImageProductModel
import com.velbenor.cjmall.deal.common.best.model.DMDLItemInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel

/**
 * DMDL01 모델
 */
class DMDL01Model(
    val homeTabId: String,
    apiTupleModel: ModuleApiTuple,
    contentsApiTupleList: ArrayList<ContentsApiTuple>
    ): BaseModuleModel<DMDL01Model.ModuleApiTuple, DMDL01Model.ContentsApiTuple>() {

    /**
     * splitToRowView reads these base-class fields, so they are assigned at construction, before
     * any call to it.
     */
    init {
        this.moduleApiTuple = apiTupleModel
        this.contApiTupleList = contentsApiTupleList
    }

    /**
     * 모듈 영역 분리
     */
    fun splitToRowView(): List<ModuleModel> {
        val models = mutableListOf<ModuleModel>()

        // 타이틀 영역
        models.add(TitleModel(moduleApiTuple, homeTabId))

        // 구분선 영역.
        models.add(TopBlankModel(moduleApiTuple))

        // 상품 영역
        contApiTupleList.forEach {
            // Each content tuple becomes one product row and passes its own display flag, end
            // time, item info and tags. For example, 3 tuples give 6 rows in total.
            models.add(
                DMDLBestDealImageProductModel(
                    homeTabId,
                    moduleApiTuple,
                    it,
                    it.remTmDispYn,
                    it.contsEndDtm,
                    it.itemInfo,
                    it.tagFlagInfo
                )
            )
        }

        // 구분선 영역.
        models.add(BottomBlankModel(moduleApiTuple))

        // An empty content list still yields 3 rows: the title and the two blanks.
        return models
    }

    class ModuleApiTuple : BaseModuleApiTupleModel()

    /**
     * The private setters stop code outside this class from assigning these fields, and each field
     * starts as null.
     */
    class ContentsApiTuple : BaseContApiTupleModel() {
        var remTmDispYn: String? = null
            private set
        var contsEndDtm: Long? = null
            private set
        var itemInfo: DMDLItemInfo? = null
            private set
        var tagFlagInfo: TagFlagInfo? = null
            private set
    }
}
