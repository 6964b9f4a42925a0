/*
 * Binds one row of the home tab list: the adapter hands over a model, and this holder forwards it,
 * with the fragment and tab id, to the sorting-tab module view it wraps.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ASortingTabUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.MRNK08ASortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK08ASortingTabModuleHolder(module : View, val fragment: MainFragment, val homeTabId : String?) : BaseViewHolder<Any>(module){
    /**
     * This is a safe cast, so if the view is some other type this stays null and every bind does
     * nothing.
     */
    private var module : MRNK08ASortingTabModuleParts? = module as? MRNK08ASortingTabModuleParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MRNK08A_SORTING_TAB.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type reaches setData as null.
        module?.setData(model as? MRNK08ASortingTabUiModel, fragment, homeTabId)
    }
}
