/*
 * Binds a RankingData.Rank item onto an EventRankingModule view in a RecyclerView, passing along
 * the home tab id and fragment given at construction. The view is cast once in the constructor,
 * and each onBindView call hands the cast rank to that module's setData.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.EventRankingModule
import com.velbenor.common.util.OShoppingLog

class EventRankingModuleHolder(module: View, hometabId: String?, _mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {

    private val TAG = EventRankingModuleHolder::class.java.simpleName

    /**
     * The cast runs once, at construction, so any view that is not an EventRankingModule throws
     * ClassCastException before the first bind.
     */
    private var eventRankingModule: EventRankingModule = module as EventRankingModule
    private var _homeTabId: String? = hometabId
    private var mainFragment: MainFragment? = _mainFragment

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType(): String {
        return "DM0060A_EVENT"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        val rank = model as RankingData.Rank
        // The !! makes a non-null home tab id a precondition, so a holder built with a null id
        // throws NullPointerException on its first bind. A model that is not a Rank fails the cast
        // above.
        eventRankingModule.setData(rank, _homeTabId!!, mainFragment)
    }
}
