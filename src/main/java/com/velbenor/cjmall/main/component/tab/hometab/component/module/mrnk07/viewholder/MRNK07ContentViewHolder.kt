/*
 * Binds one MRNK07A content row by casting the view given to the constructor to
 * MRNK07ContentModuleParts. Each bind casts the model to MRNK07ContentEntity and passes it, with
 * the fragment and home tab id, to that view's setData. The constructor takes homeTabId before
 * fragment, the reverse of MRNK07TabViewHolder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.MRNK07ContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * viewholder for the MRNK07A content module
 * @param module MRNK07ContentModuleParts
 * @param homeTabId String
 * @param fragment MainFragment
 */
class MRNK07ContentViewHolder(module: View, val homeTabId: String?, val fragment: MainFragment) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is any other type, in which case every bind does nothing.
     */
    private val module = module as? MRNK07ContentModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK07A_CONTENT.tpCd
    }

    override fun onBindView(nestedScrollViewAdapter: RecyclerView.Adapter<*>?, baseModel: Any?, index: Int) {
        // A model of any other type reaches setData as null.
        val model = baseModel as? MRNK07ContentEntity
        module?.setData(model, fragment, homeTabId)
    }

}
