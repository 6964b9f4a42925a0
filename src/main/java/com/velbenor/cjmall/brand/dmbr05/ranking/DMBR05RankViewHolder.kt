/*
 * Binds list items to the ranking row view, which the holder keeps only when it is a DMBR05Rank.
 * Each bind passes the model as RankingRepBrandInfo with the tab id and fragment.
 */
package com.velbenor.cjmall.brand.dmbr05.ranking

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

class DMBR05RankViewHolder(
        module: View, val homeTabId: String?, val mainFragment: MainFragment?) : BaseViewHolder<Any?>(module) {
    private var dmbr05Module: DMBR05Rank? = null

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of any other type arrives as null, which hides the row.
        dmbr05Module?.setData(model as? BrandEntities.RankingRepBrandInfo, homeTabId, mainFragment)
    }

    init {
        dmbr05Module = module as? DMBR05Rank
    }

    override fun getModuleType(): String {
        return "DMBR05A_RANKING"
    }
}
