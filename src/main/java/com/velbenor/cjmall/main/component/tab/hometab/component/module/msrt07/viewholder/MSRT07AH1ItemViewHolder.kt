/*
 * Binds one item of a sorting tab into its item view: the passed view is kept only if it is an
 * MSRT07AH1ItemModuleParts, and each bind hands the entity and the home tab id to that view's
 * setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07AH1ItemModuleParts

/**
 * 정렬형 탭 내부 아이템
 */
class MSRT07AH1ItemViewHolder(module: View, val homeTabId: String?) :
    BaseViewHolder<Any>(module) {

    private val module = module as? MSRT07AH1ItemModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT07A_H1_ITEM.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any model that is not an MSRT07AItemEntity ends the bind with no change, so the view
        // keeps whatever it showed before.
        val entity = model as? MSRT07AItemEntity ?: return
        module?.setData(entity, homeTabId)
    }
}
