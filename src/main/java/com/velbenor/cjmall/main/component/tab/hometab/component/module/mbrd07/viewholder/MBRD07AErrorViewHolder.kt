/*
 * Binds an MBRD07AErrorEntity, together with the hosting MainFragment, to an
 * MBRD07AErrorModuleParts view for the CALENDAR_ERROR module type.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AErrorEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07AErrorModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD07AErrorViewHolder(
    module: View,
    val fragment: MainFragment?,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Cast with as?, so a view of another type gives null and binding skips it.
     */
    val module = module as? MBRD07AErrorModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_ERROR.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        val entity = model as? MBRD07AErrorEntity
        fragment?.let { mainFragment ->
            entity?.let {
                // Runs only when the fragment is present and the model really is an
                // MBRD07AErrorEntity; otherwise setData is not called.
                module?.setData(mainFragment, it)
            }
        }
    }
}
