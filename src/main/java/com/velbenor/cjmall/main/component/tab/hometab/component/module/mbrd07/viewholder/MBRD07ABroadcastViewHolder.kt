/*
 * Binds an MBRD07ABroadcastContentEntity to an MBRD07ABroadcastModuleParts view, passing along the
 * hosting MainFragment and the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ABroadcastModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD07ABroadcastViewHolder(
    module: View,
    val fragment: MainFragment?,
    val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Cast with as?, so a view of any other type leaves this null and every bind becomes a no-op.
     */
    val module = module as? MBRD07ABroadcastModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_CONTENT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        var entity = model as? MBRD07ABroadcastContentEntity
        // Nothing is bound without a fragment, but a null or mismatched entity is still passed on.
        fragment?.let {
            // isFromAllActivity is false on every bind through this holder.
            module?.setData(entity, it, homeTabId, isFromAllActivity = false)
        }

    }

}
