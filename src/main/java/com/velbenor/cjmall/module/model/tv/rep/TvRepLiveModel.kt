/*
 * Row model for one current broadcast of a tvList entry, created by TvRepModel.split when it walks
 * the current list. It shares the parent module tuple, so it reports the same display module id
 * under its own module type. The mutable fields below hold view state on the row itself.
 */
package com.velbenor.cjmall.module.model.tv.rep

import android.os.Parcelable
import com.velbenor.cjmall.module.adapter.tv.rep.TvRepChatAdapter
import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem

open class TvRepLiveModel(
    homeTabId: String,
    apiTupleModel: TvRepModel.ModuleApiTuple,
    contentsApiTupleList: ArrayList<TvRepModel.ContentsApiTuple>,

    val broadcast: TvRepBroadcastItem,

    val broadType: String

) : TvRepModel(homeTabId, apiTupleModel, contentsApiTupleList) {

    override fun getModuleType(): String? = "DMTV01_TV_REP_LIVE_MODULE"

    override fun getDpModuleId(): String?
        = moduleApiTuple?.dpCateModuleId

    var state : Parcelable? = null

    var tvRepChatAdapter: TvRepChatAdapter? = null
    var scrollTo: Int = 1
    var enableRolling: Boolean = true
}
