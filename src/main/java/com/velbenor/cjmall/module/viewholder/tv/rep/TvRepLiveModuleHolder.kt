/*
 * Binds live broadcast info to a TvRepLiveModule row and passes the tab id, sending an empty
 * string when the tab id is null.
 */
package com.velbenor.cjmall.module.viewholder.tv.rep

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveModel
import com.velbenor.cjmall.module.view.tv.rep.TvRepLiveModule

/**
 * file name : TvRepLiveModuleHolder.kt
 */

/**
 * 단하나 lp 라이브 방송정보
 */
class TvRepLiveModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any?>(module) {
    private var tvRepLiveModule: TvRepLiveModule = module as TvRepLiveModule

    override fun getModuleType(): String {
        return "DMTV01_TV_REP_LIVE_MODULE"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The model must be a TvRepLiveModel: null or any other type throws ClassCastException
        // here.
        val data = model as TvRepLiveModel
        tvRepLiveModule.setData(data, homeTabId ?: "")
    }
}
