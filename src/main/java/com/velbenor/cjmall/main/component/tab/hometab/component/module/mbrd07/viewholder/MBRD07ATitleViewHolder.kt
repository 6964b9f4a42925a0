/*
 * Binds an MBRD07AEntity to an MBRD07ATitleModuleParts view for the CALENDAR_TITLE module type,
 * passing the hosting MainFragment and the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ATitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD07ATitleViewHolder(
    module: View,
    val fragment: MainFragment?,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Cast with as?, so this is null for any other view type and each bind is then skipped.
     */
    val module = module as? MBRD07ATitleModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TITLE.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        var entity = model as? MBRD07AEntity
        // The fragment must be present, but the entity is passed on as is, and it is null when the
        // model is of another type.
        fragment?.let {
            module?.setData(entity, it, homeTabId)
        }

    }

}
