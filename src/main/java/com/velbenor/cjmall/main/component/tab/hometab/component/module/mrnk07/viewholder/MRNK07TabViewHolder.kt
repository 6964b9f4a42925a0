/*
 * Binds one MRNK07A tab row by casting its view to MRNK07TabModuleParts. Each bind forwards the
 * model, cast to MRNK07CategoryListEntity, with the fragment and home tab id to that view's
 * setData. A view of another type skips the bind, and a model of another type is passed as null.
 * The constructor takes fragment before homeTabId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.MRNK07TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * viewholder for the MRNK07A tab module
 * @param module MRNK07TabModuleParts
 * @param homeTabId String
 * @param fragment MainFragment
 */
class MRNK07TabViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module = module as? MRNK07TabModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK07A_TAB.tpCd
    }

    override fun onBindView(nestedScrollViewAdapter: RecyclerView.Adapter<*>?, baseModel: Any?, index: Int) {
        module?.setData(baseModel as? MRNK07CategoryListEntity, fragment, homeTabId)
    }

}
