/*
 * Binds the MREC02 loading module: the item view is narrowed to MREC02LoadingModuleParts once, and
 * each bind forwards the model, fragment and tab id to it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02LoadingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02LoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC02LoadingViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MREC02LoadingModuleParts? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_LOADING.tpCd
    }

    init {
        // Casts the constructor's View; a view of another type leaves the field null, so
        // onBindView does nothing.
        this.module = module as? MREC02LoadingModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The hard cast expects a non-null MREC02LoadingEntity; a null or different model throws
        // during binding.
        module?.setData(model as MREC02LoadingEntity, fragment, homeTabId)
    }
}
