/*
 * Binds RankingData.Rank items onto a ProductRankingModule under the RANKING_PRODUCT type. Each
 * bind records the rank's list module type. When the adapter is a BaseModuleAdapter, the holder
 * remembers the position of its first bind and skips binding for good if that position is
 * negative. Any exception thrown inside the try block, including the one from a null home tab id,
 * is logged instead of propagating.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.ProductRankingModule
import com.velbenor.common.util.OShoppingLog

class ProductRankingModuleHolder(module: View, _homeTabId: String?, _mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {

    private val TAG = ProductRankingModuleHolder::class.java.simpleName

    private var productRankingModule: ProductRankingModule = module as ProductRankingModule
    private var homeTabId: String? = _homeTabId
    private var mainFragment: MainFragment? = _mainFragment
    private var listModuleType : String? = null
    /**
     * Holds the position from this holder's first bind through a BaseModuleAdapter. It is set only
     * once, so later binds at other positions, for example 0 and then 7, leave it at 0.
     */
    private var startPosition: Int = 0
    private var isCheckFirstPosition = false

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType() = "RANKING_PRODUCT"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        // The cast sits outside the try block, so a model that is not a Rank still throws
        // ClassCastException to the caller.
        val rank = model as RankingData.Rank

        listModuleType = rank.listModuleType

        try {
            if(adapter is BaseModuleAdapter) {
                if(!isCheckFirstPosition) {
                    startPosition = position
                    isCheckFirstPosition =true
                }

                // This check sees only the first recorded position. If that position was negative,
                // every later bind returns early and setData is never called.
                if(startPosition < 0) {
                    return
                }

            }

            productRankingModule.setData(rank, homeTabId!!, mainFragment)
        } catch(e : Exception) {
            OShoppingLog.e(TAG,  "onBindView() Exception", e)
        }
    }
}
