/*
 * Binds MDPL01A product entities from a RecyclerView adapter to an MDPL01ProductModule, passing
 * along the home tab id given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01.view.MDPL01ProductModule

class MDPL01ProductModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not an MDPL01ProductModule, and then binding does nothing.
     */
    private var module: MDPL01ProductModule? = module as? MDPL01ProductModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type reaches setData as null.
        module?.setData(model as? MDPL01AProductEntity, homeTabId)
    }

}
