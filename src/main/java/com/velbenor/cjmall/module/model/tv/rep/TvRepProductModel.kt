/*
 * Row model for one previous or next broadcast, built by TvRepModel.split with broadTime telling
 * which. isFirstProduct and isLastProduct default to false, and split sets them after construction
 * to mark the first and final product rows of a tvList entry.
 */
package com.velbenor.cjmall.module.model.tv.rep

import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem

class TvRepProductModel(
        homeTabId: String,
        apiTupleModel: TvRepModel.ModuleApiTuple,
        contentsApiTupleList: ArrayList<TvRepModel.ContentsApiTuple>,

        val broadcast: TvRepBroadcastItem,

        val broadType: String,

        val broadTime: BroadTime,

        var isFirstProduct: Boolean = false,

        var isLastProduct: Boolean = false

) : TvRepModel(homeTabId, apiTupleModel, contentsApiTupleList) {

    override fun getModuleType(): String? = "DMTV01_TV_REP_PRODUCT_MODULE"

    override fun getDpModuleId(): String?
        = moduleApiTuple?.dpCateModuleId
}
