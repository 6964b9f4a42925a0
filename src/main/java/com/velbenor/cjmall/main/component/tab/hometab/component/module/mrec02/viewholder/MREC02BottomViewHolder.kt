/*
 * Binds the MREC02 bottom blank module: the item view is narrowed to MREC02BottomModuleParts once,
 * and each bind hands the model, fragment and tab id to that part.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02BottomModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC02BottomViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MREC02BottomModuleParts? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_BOTTOM_BLANK.tpCd
    }

    init {
        // Here module is the constructor's View, not the property; a view of another type leaves
        // the field null, so every bind does nothing.
        this.module = module as? MREC02BottomModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The hard cast expects a non-null CommonBlankEntity; any other model throws before the
        // part is reached.
        module?.setData(model as CommonBlankEntity, fragment, homeTabId)
    }
}
