/*
 * Binds a RankingFilterModel to a RankingCategoryFilterTabModule under the fixed RANKING_FILTER
 * type.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingFilterModel
import com.velbenor.cjmall.module.view.ranking.RankingCategoryFilterTabModule

class RankingCategorySortingTabHolder(val module: View, val hometabId: String?, val fragment: MainFragment) : BaseViewHolder<Any>(module) {

    override fun getModuleType() = "RANKING_FILTER"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // If the view is not a RankingCategoryFilterTabModule or the model is not a
        // RankingFilterModel, nothing is bound and no exception is thrown. A null home tab id is
        // forwarded unchanged.
        if (module is RankingCategoryFilterTabModule && model is RankingFilterModel) {
            module.setData(model, hometabId, fragment)
        }
    }
}
