/*
 * Row model for the related items whose pgmCd matches one current broadcast, added by
 * TvRepModel.split right after that broadcast's live row.
 */
package com.velbenor.cjmall.module.model.tv.rep

import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem

class TvRepLiveRelatedProductModel(
    homeTabId: String,
    apiTupleModel: TvRepModel.ModuleApiTuple,
    contentsApiTupleList: ArrayList<TvRepModel.ContentsApiTuple>,

    val broadcastItemList: List<TvRepBroadcastItem>,

    val broadType: String,

    val depth7front: String

) : TvRepModel(homeTabId, apiTupleModel, contentsApiTupleList) {

    override fun getModuleType(): String? = "DMTV01_TV_REP_LIVE_RELATED_MODULE"

    override fun getDpModuleId(): String?
        = moduleApiTuple?.dpCateModuleId
}
