/*
 * Binds one SubCateContTuple from a SortingBenefitProductModel to a SortingBenefitModuleA view,
 * together with the home-tab click code given at construction, under module type DM0071A. The view
 * is cast in init, so constructing with another view type throws before any bind.
 */
package com.velbenor.cjmall.module.viewholder.benefit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.view.beneift.SortingBenefitModuleA
import com.velbenor.cjmall.module.viewholder.ProductBottomMoreModuleHolder

/**
 *  혜택 타이틀 + 놓쳐선 안될 오늘의 혜택 + 등급혜택 + 이벤트
 */
class SortingBenefitModuleHolder(module: View, homeTabClickCd: String) : BaseViewHolder<Any>(module) {


    val homeTabClickCd: String
    private val TAG = ProductBottomMoreModuleHolder::class.simpleName

    private var moduleView: SortingBenefitModuleA

    init {
        this.homeTabClickCd = homeTabClickCd
        moduleView = module as SortingBenefitModuleA
    }

    override fun getModuleType(): String {
        return "DM0071A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        // The adapter must pass the tuple itself, not the whole SortingBenefitProductModel that
        // the tab holder takes; any other type throws ClassCastException.
        val cateContTuple: SortingBenefitProductModel.SubCateContTuple = model as SortingBenefitProductModel.SubCateContTuple
        moduleView.setData(cateContTuple, homeTabClickCd)
    }
}
