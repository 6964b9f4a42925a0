/*
 * Binds the MREC02 tab module: the item view is narrowed to MREC02TabModuleParts at construction,
 * and each bind passes the model, fragment and tab id to that part.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC02TabViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MREC02TabModuleParts? = null
    private var selectedPosition: Int = 0

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_TAB.tpCd
    }

    init {
        // Casts the constructor's View; if it is not a MREC02TabModuleParts the field stays null
        // and every bind is a no-op.
        this.module = module as? MREC02TabModuleParts
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MREC02RecentItemListEntity is passed on as null.
        module?.setData(model as? MREC02RecentItemListEntity, fragment, homeTabId)
    }
}
