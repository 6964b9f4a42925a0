/*
 * Binds a ranking product model to its module view for a RecyclerView row. Both the view and the
 * model are cast with as?, so a mismatch on either side turns the bind into a no-op.
 */
package com.velbenor.cjmall.module.viewholder.tv.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingProductModel
import com.velbenor.cjmall.module.view.tv.ranking.TvRankingProductModule

/**
 * file name : TvRankingProductHolder.kt
 * desc      : TV랭킹 상품 view
 */

class TvRankingProductHolder(module: View, val homeTabId: String?): BaseViewHolder<Any?>(module) {

    /**
     * Null when the item view is not a TvRankingProductModule.
     */
    private val tvRankingProductModule = module as? TvRankingProductModule

    override fun getModuleType(): String {
        return "DMTV04_TV_RANKING_PRODUCT"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val tvRankingProductModel = model as? TvRankingProductModel

        if(tvRankingProductModel != null) {
            tvRankingProductModule?.setData(tvRankingProductModel)
        }
    }

}
