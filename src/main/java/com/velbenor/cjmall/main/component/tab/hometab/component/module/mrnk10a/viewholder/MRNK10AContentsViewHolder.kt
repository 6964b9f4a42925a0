/*
 * Adapts a MRNK10AContentModuleParts view to BaseViewHolder, so each bind hands the model, the
 * home tab id and the fragment to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.MRNK10AContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK10AContentsViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * Cast with as?, so a view of another type leaves this null and every bind does nothing.
     */
    private var moduleParts = module as? MRNK10AContentModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK10A_CONTENT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MRNK10AContentsEntity arrives as null instead of throwing.
        moduleParts?.setData(model as? MRNK10AContentsEntity, homeTabId, fragment)
    }
}
