/*
 * Binds home-tab MVOD02A rows in a RecyclerView: onBindView casts the bound model to
 * MVOD02AModuleEntity and forwards it to the wrapped MVOD02AModule view, together with the
 * homeTabId fixed when the holder was built.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AModuleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view.MVOD02AModule

class MVOD02AModuleViewHolder(
        module: View,
        val homeTabId: String?
): BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not an MVOD02AModule, and then every bind does nothing.
     */
    private var module = module as? MVOD02AModule

    // 탭 구성요소 Type ID
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD02A.getTpCd()

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type becomes null and is still passed on, so the view receives a
        // null entity.
        val entity = model as? MVOD02AModuleEntity
        this.module?.setData(entity, homeTabId)
    }
}
