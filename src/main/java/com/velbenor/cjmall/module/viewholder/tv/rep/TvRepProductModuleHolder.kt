/*
 * Binds a product model to a TvRepProductModule row, forwarding it with the tab id, or with an
 * empty string when the tab id is null.
 */
package com.velbenor.cjmall.module.viewholder.tv.rep

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.rep.TvRepProductModel
import com.velbenor.cjmall.module.view.tv.rep.TvRepProductModule

/**
 * file name : TvRepProductModuleHolder.kt
 */

/**
 * 단하나 lp 상품
 */
class TvRepProductModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any?>(module) {
    private var tvRepProductModule : TvRepProductModule = module as TvRepProductModule

    override fun getModuleType(): String {
        return "DMTV01_TV_REP_PRODUCT_MODULE"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Unlike the related-products holder, this cast is strict: a null or other model type
        // throws ClassCastException instead of skipping the bind.
        val data = model as TvRepProductModel
        tvRepProductModule.setData(data, homeTabId ?: "")
    }
}
