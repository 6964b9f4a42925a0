/*
 * Binds a whole SortingBenefitProductModel to a SortingBenefitTabModuleA view under module type
 * DM0071A_TAB, handing over the home-tab click code and an optional MainFragment. The view cast
 * runs at property initialization, so a mismatched view fails when the holder is created.
 */
package com.velbenor.cjmall.module.viewholder.benefit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.view.beneift.SortingBenefitTabModuleA

/**
 * 혜택 타이틀 + <결좋소> + <오산세> + <베스트계절> Tab View
 */
class SortingBenefitTabModuleHolder(module: View, val homeTabClickCd: String, val mainFragment: MainFragment?) : BaseViewHolder<Any>(module) {



    private val TAG = SortingBenefitTabModuleHolder::class.simpleName
    private var moduleView: SortingBenefitTabModuleA = module as SortingBenefitTabModuleA

    override fun getModuleType(): String {
        return "DM0071A_TAB"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        val model: SortingBenefitProductModel = model as SortingBenefitProductModel
        // mainFragment may be null and is passed to the view unchanged.
        moduleView.setData(model, homeTabClickCd, mainFragment)
    }
}
