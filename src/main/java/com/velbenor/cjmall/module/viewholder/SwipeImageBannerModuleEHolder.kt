/*
 * Binds a SwipeImageBannerModel to a SwipeImageBannerModuleE and reports module type DM0006E. The
 * constructor casts the view and keeps the home tab id. Each bind casts the model to
 * SwipeImageBannerModel and passes it to setData with that id, which may be null.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel
import com.velbenor.cjmall.module.view.SwipeImageBannerModuleE

class SwipeImageBannerModuleEHolder(module: View, homeTabId: String?) : BaseViewHolder<Any>(module) {
    private var mSwipeImageBannerModule: SwipeImageBannerModuleE
    private var mHomeTabId: String? = null

    init {
        this.mSwipeImageBannerModule = module as SwipeImageBannerModuleE
        this.mHomeTabId = homeTabId
    }

    override fun getModuleType(): String {
        return "DM0006E"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
        val bannerModel = model as SwipeImageBannerModel

        mSwipeImageBannerModule.setData(bannerModel, mHomeTabId)
    }
}
