/*
 * Binds the MRNK05A module row. The view is held as MRNK05ModuleParts, and every bind hands it the
 * model as an MRNK05Entity along with the tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05ModuleParts

class MRNK05ViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module: MRNK05ModuleParts? = null

    init {
        // Null for any other view type, which turns every bind into a no-op.
        this.module = module as? MRNK05ModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK05A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Models that are not an MRNK05Entity reach setData as null.
        module?.setData(
            entity = model as? MRNK05Entity,
            homeTabId = homeTabId
        )
    }
}
