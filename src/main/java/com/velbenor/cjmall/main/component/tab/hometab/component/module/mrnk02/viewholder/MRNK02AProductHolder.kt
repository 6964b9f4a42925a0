/*
 * Binds one product row of the MRNK02A module by casting the item view to its product parts view
 * once, at construction, then, on each bind, casting the model to a product entity and handing it
 * over with the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02AProductModuleParts

class MRNK02AProductHolder(
        module: View,
        val homeTabId: String?)
    : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_PRODUCT.tpCd
    }

    /**
     * Throws ClassCastException at construction if the adapter passes a view of any other type.
     */
    private val module: MRNK02AProductModuleParts = module as MRNK02AProductModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as MRNK02AProductEntity
        module.setData(entity, homeTabId)
    }
}
