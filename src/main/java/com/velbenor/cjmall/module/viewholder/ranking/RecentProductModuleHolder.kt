/*
 * Binds RankingData to a RecentProductModule, with the module type fixed at construction and
 * reported through getModuleType.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.RecentProductModule
import com.velbenor.common.util.OShoppingLog

class RecentProductModuleHolder(module: View, hometabId: String?, moduleType: String) : BaseViewHolder<Any>(module) {
    private val TAG = RecentProductModuleHolder::class.java.simpleName

    /**
     * The cast at construction means the holder accepts only a RecentProductModule view.
     */
    private var productRankingModule : RecentProductModule = module as RecentProductModule
    private var _homeTabId = hometabId
    private var moduleType = moduleType

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType() = moduleType

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        val data = model as RankingData

        // The home tab id goes through unchecked, so it may be null here. A model that is not
        // RankingData throws ClassCastException at the cast above.
        productRankingModule.setData(data, _homeTabId)
    }
}
