/*
 * Binds an MBRD07ATabEntity to an MBRD07ACalendarTabModuleParts view, handing it the hosting
 * MainFragment and the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ATabEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ACalendarTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD07ACalendarTabViewHolder(
    module: View,
    val fragment: MainFragment?,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is of another type, so each bind then does nothing.
     */
    val module = module as? MBRD07ACalendarTabModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TAB.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        var entity = model as? MBRD07ATabEntity
        fragment?.let { mainFragment ->
            entity?.let {
            // Reached only when both the fragment and the entity are non-null; this holder always
            // passes true as the last argument.
            module?.setData(mainFragment, homeTabId, it, true)
        }
    }
}
}
