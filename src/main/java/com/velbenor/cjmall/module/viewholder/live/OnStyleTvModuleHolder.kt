/*
 * Binds an OnStyleTvModule view to a TvBuyModel together with the tab id kept from construction.
 */
package com.velbenor.cjmall.module.viewholder.live

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.view.live.OnStyleTvModule

/**
 * Onstyle 모듈 뷰 홀더
 */
class OnStyleTvModuleHolder(module: View, homeTabId: String?) : BaseViewHolder<Any?>(module) {

    override fun getModuleType(): String {
        return "DM0049B"
    }

    /**
     * Because this uses as?, a view that is not an OnStyleTvModule leaves this null, and every
     * bind then does nothing.
     */
    private var onStyleTvModule: OnStyleTvModule? = module as? OnStyleTvModule
    private var _homeTabId = homeTabId

    /**
     * Models that are not a TvBuyModel are skipped, and the view is left as it was.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        (model as? TvBuyModel)?.let { freshModel ->
           onStyleTvModule?.setData(freshModel, _homeTabId as String)
        }
    }
}
