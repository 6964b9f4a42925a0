/*
 * Binds a related-products model to its module view. The view is cast strictly at construction,
 * while the model is cast with as?. A wrong view fails early, but a wrong model only skips the
 * bind.
 */
package com.velbenor.cjmall.module.viewholder.tv.rep

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveRelatedProductModel
import com.velbenor.cjmall.module.view.tv.rep.TvRepLiveRelatedProductModule

/**
 * file name : TvRepLiveRelatedProductModuleHolder.kt
 */

/**
 * 단하나 lp 연관상품 조회
  */
class TvRepLiveRelatedProductModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any?>(module) {
    private var tvRepLiveRelatedProductModule : TvRepLiveRelatedProductModule = module as TvRepLiveRelatedProductModule

    override fun getModuleType(): String {
        return "DMTV01_TV_REP_LIVE_RELATED_MODULE"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val tvRepLiveRelatedProductModel = model as? TvRepLiveRelatedProductModel
        tvRepLiveRelatedProductModel?.let {
            // A null homeTabId becomes an empty string, so the view always receives a non-null tab
            // id.
            tvRepLiveRelatedProductModule.setData(it, homeTabId ?: "")
        }
    }

}
