package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ARenewalDateToolTipEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02ARenewalToolTipModuleParts

class MRNK02ARenewalToolTipHolder(
        module: View,
        val homeTabId: String?)
    : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_RENEWAL_DATE_TOOL_TIP.tpCd
    }

    private val module: MRNK02ARenewalToolTipModuleParts = module as MRNK02ARenewalToolTipModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null model or a model of another type makes this cast throw, so the adapter must pair
        // this holder only with tooltip entities.
        val entity = model as MRNK02ARenewalDateToolTipEntity
        module.setData(entity, homeTabId)
    }
}
