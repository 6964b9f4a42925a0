/*
 * Binds RankingData to a RankingCategoryTabModuleB and reports the fixed type DM0059B_TAB.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB

class ProductRankingCategoryTabHolderB(val module: View, val hometabId: String?, val fragment: MainFragment) : BaseViewHolder<Any>(module) {

    override fun getModuleType() = "DM0059B_TAB"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A mismatched view or model type makes the bind a silent no-op. Unlike the DM0058A_TAB
        // holder, setData gets an extra argument fixed to true, and the home tab id may be null.
        if (module is RankingCategoryTabModuleB && model is RankingData) {
            module.setData(model, hometabId, fragment, true)
        }
    }
}
