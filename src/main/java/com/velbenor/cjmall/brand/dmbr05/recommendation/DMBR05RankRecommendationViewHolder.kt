/*
 * Binds list data to a DMBR05RankRecommendation module, reported under the module type
 * "DMBR05A_RECOMMENDED".
 */
package com.velbenor.cjmall.brand.dmbr05.recommendation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 추천 브랜드(순위형) ViewHolder
 */
class DMBR05RankRecommendationViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
): BaseViewHolder<Any>(module) {
    /**
     * This is null when the item view is not a DMBR05RankRecommendation, and then binding does
     * nothing.
     */
    private var dmbr05Module: DMBR05RankRecommendation? = module as? DMBR05RankRecommendation

    override fun getModuleType(): String {
        return "DMBR05A_RECOMMENDED"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data of any other type is cast to null, which makes the module hide itself.
        dmbr05Module?.setData(data as? BrandEntities.RecommendedRepBrandInfo, homeTabId, mainFragment)
    }
}
