/*
 * Binds an MEVT10A list row by handing each matching ui model, the home tab id and the fragment to
 * the row's MEVT10AModule view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view.MEVT10AModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT10AViewHolder(
    itemView: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any>(itemView) {

    /**
     * Null when the row view is not an MEVT10AModule, and then every bind does nothing.
     */
    private var moduleView: MEVT10AModule? = itemView as? MEVT10AModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type is ignored, so the row keeps whatever it showed before.
        if (model !is MEVT10AUiModel) {
            return
        }

        // The fragment goes through only if it is a HomeDisplayFragment; otherwise the module gets
        // null.
        moduleView?.setData(model, homeTabId, fragment as? HomeDisplayFragment)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT10A.tpCd
    }
}
