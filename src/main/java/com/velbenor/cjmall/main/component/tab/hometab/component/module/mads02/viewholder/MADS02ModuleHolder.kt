/*
 * Binds the MADS02A module container: the view is cast to MADS02AModule once, and each bind
 * forwards the model, tab id and fragment to its setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view.MADS02AModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 *
 * MADS02A 모듈 viewHolder
 *
 */
class MADS02ModuleHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is some other type, which makes binding a no-op.
     */
    private var module = module as? MADS02AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Nothing is filtered here. A model of another type arrives as null, and a null fragment
        // is passed through, so the module receives both cases.
        this.module?.setData(model as? MADS02AEntity, homeTabId, mainFragment)
    }
}
