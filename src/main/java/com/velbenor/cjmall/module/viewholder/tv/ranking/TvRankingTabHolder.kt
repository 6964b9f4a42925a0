/*
 * Binds a ranking tab model to its module view and passes along the fragment that the tab view
 * receives on each bind. A view or model of the wrong type makes the bind do nothing.
 */
package com.velbenor.cjmall.module.viewholder.tv.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingTabModel
import com.velbenor.cjmall.module.view.tv.ranking.TvRankingTabModule

/**
 * file name : TvRankingTabHolder.kt
 * desc      : TV 랭킹 탭 View
 */

class TvRankingTabHolder(module: View, homeTabId: String?, val mainFragment: MainFragment) : BaseViewHolder<Any?>(module) {

    /**
     * Null when the view is another type, so setData below is skipped.
     */
    private val tvRankingTabModule = module as? TvRankingTabModule

    override fun getModuleType(): String {
        return "DMTV04_TV_RANKING_TAB"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val tvRankingTabModel = model as? TvRankingTabModel
        if(tvRankingTabModel != null) {
            // mainFragment is non-null by type, unlike the banner holder's optional fragment.
            tvRankingTabModule?.setData(tvRankingTabModel, mainFragment)
        }
    }

}
