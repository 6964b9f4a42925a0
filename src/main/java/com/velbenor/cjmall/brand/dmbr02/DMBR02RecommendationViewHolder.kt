/*
 * Adapts a module view to a list slot: each bind hands the model, cast to DMBR02Model, and the
 * home tab id to the view when it is a DMBR02Recommendation.
 */
package com.velbenor.cjmall.brand.dmbr02

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder

class DMBR02RecommendationViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private val dmbr02Module = module as? DMBR02Recommendation

    override fun getModuleType(): String = "DMBR02A"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        dmbr02Module?.setData(model as? DMBR02Model, homeTabId)
    }

}
