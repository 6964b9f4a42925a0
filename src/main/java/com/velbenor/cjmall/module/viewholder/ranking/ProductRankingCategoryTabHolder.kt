/*
 * Binds RankingData to a RankingCategoryTabModule and reports the fixed type DM0058A_TAB.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModule

class ProductRankingCategoryTabHolder(val module: View, val hometabId: String?, val fragment: MainFragment) : BaseViewHolder<Any>(module) {

    override fun getModuleType() = "DM0058A_TAB"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The smart casts from both checks let setData be called without explicit casts. If the
        // view or model has another type, the bind does nothing instead of throwing, and a null
        // home tab id is passed through as it is.
        if (module is RankingCategoryTabModule && model is RankingData) {
            module.setData(model, hometabId, fragment)
        }
    }
}
