/*
 * Binds the main MREC02 module: the item view is narrowed to MREC02ModuleParts once, and each bind
 * forwards the model, fragment and tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02ModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC02ViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MREC02ModuleParts? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd
    }

    init {
        // Casts the constructor's View; a view of another type leaves the field null, so binding
        // is skipped.
        this.module = module as? MREC02ModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MREC02Entity reaches the part as null.
        module?.setData(model as? MREC02Entity, fragment, homeTabId)
    }
}
