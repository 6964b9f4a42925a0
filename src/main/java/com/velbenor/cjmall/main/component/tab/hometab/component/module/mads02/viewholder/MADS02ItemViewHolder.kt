/*
 * Binds one item of the MADS02A module: the view is cast to MADS02BaseItemModuleParts once, and
 * each bind passes a MADS02AItemEntity with the tab id and fragment into it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view.MADS02BaseItemModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 *
 * MADS02A 모듈 아이템 viewHolder
 *
 */
class MADS02ItemViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is some other type; every bind then does nothing.
     */
    private var module = module as? MADS02BaseItemModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A missing fragment or a model of another type skips binding, so the view keeps whatever
        // it showed before.
        if (mainFragment == null) return
        if (model !is MADS02AItemEntity) return
        module?.setData(model, homeTabId, mainFragment)
    }
}
