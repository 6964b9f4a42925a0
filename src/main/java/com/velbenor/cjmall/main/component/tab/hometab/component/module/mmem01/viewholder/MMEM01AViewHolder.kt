/*
 * Binds one home-tab list item to an MMEM01AModule view. The holder reports the MMEM01A type code,
 * and on each bind it passes the entity, the home tab id and the hosting MainFragment to that
 * view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mmem01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mmem01.MMEM01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mmem01.view.MMEM01AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MMEM01AViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not an MMEM01AModule, so binding then has no effect.
     */
    private val module = module as? MMEM01AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MMEM01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null model, or one that is not an MMEM01AEntity, returns early, so setData only ever
        // receives a non-null entity.
        val data = model as? MMEM01AEntity ?: return

        module?.setData(data, homeTabId, mainFragment)
    }
}
