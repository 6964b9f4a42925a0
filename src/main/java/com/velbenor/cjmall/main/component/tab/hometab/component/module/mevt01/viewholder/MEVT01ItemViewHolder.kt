/*
 * Binds one event item row of the MEVT01A module. The holder reports the item module type, and on
 * bind it hands the model and home tab id to the view it was created with.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.EventInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.MEVT01ItemModuleParts

/**
 * MEVT01(이벤트 모듈) A형 이벤트 아이템 모듈 타입과 ViewHolder를 매핑한다.
 *
 */
class MEVT01ItemViewHolder(module: View, val homeTabId: String?) :
    BaseViewHolder<Any>(module) {

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MEVT01A_ITEM.tpCd

    /**
     * Null when the given view is not an MEVT01ItemModuleParts, and then binding does nothing.
     */
    private var module: MEVT01ItemModuleParts? = module as? MEVT01ItemModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, model: Any?, position: Int) {
        // A model of another type arrives as null, and adapter and position are not used.
        module?.setData(model as? EventInfo, homeTabId)
    }

}
