/*
 * Binds an MBRD07ABroadcastDtmEntity to an MBRD07ABroadcastDtmModuleParts view in a home tab list,
 * reporting the same CALENDAR_CONTENT module type as MBRD07ABroadcastViewHolder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastDtmEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ABroadcastDtmModuleParts

class MBRD07ABroadcastDtmViewHolder(module: View, val homeTabId: String?) :
    BaseViewHolder<Any>(module) {

    /**
     * Null when the view is of another type, in which case binding does nothing.
     */
    val module = module as? MBRD07ABroadcastDtmModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_CONTENT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        // A model of another type becomes null and is still passed on to setData.
        var entity = model as? MBRD07ABroadcastDtmEntity
        module?.setData(entity)
    }
}
