/*
 * Adapts a MRNK10ASortingModuleParts view to BaseViewHolder, and binding only forwards the model,
 * home tab id and fragment to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ASortingTabEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.MRNK10ASortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK10ASortingViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * Held as null when the view is not MRNK10ASortingModuleParts, which turns every bind into a
     * no-op.
     */
    private var moduleParts = module as? MRNK10ASortingModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK10A_SORTING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any model other than MRNK10ASortingTabEntity is passed on as null, and adapter and
        // position go unused.
        moduleParts?.setData(model as? MRNK10ASortingTabEntity, homeTabId, fragment)
    }
}
