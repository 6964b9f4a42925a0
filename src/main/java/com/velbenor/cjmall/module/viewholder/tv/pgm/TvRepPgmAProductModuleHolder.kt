/*
 * Binds a product model to its module view for a RecyclerView row. The view is cast once at
 * construction, and each bind forwards the model and tab id.
 */
package com.velbenor.cjmall.module.viewholder.tv.pgm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAProductModel
import com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmAProductModule

/**
 * file name : TvRepPgmAProductModuleHolder.kt
 */

/**
 * 편성형 TV 단하나 모듈 상품 View
 */
class TvRepPgmAProductModuleHolder(module: View, val homeTabId: String) : BaseViewHolder<Any?>(module) {

    /**
     * Construction throws ClassCastException if the view is another type.
     */
    private var moduleView: TvRepPgmAProductModule = module as TvRepPgmAProductModule

    override fun getModuleType(): String {
        return "DMTV03A_PRODUCT"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null or mismatched model skips setData, so the view keeps its last data.
        val tvRepPgmAProductModel = model as? TvRepPgmAProductModel
        tvRepPgmAProductModel?.let {
            moduleView.setData(it, homeTabId)
        }
    }
}
