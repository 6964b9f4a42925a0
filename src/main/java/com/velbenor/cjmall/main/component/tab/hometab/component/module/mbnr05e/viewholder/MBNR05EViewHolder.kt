/*
 * Binds a home-tab list row to an MBNR05EModule view: the view is cast once when the holder is
 * built, and each bind passes the model, cast to MBNR05EEntity, plus the holder's homeTabId to the
 * module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.view.MBNR05EModule

class MBNR05EViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not an MBNR05EModule, and then every bind does nothing.
     */
    private var module: MBNR05EModule? = module as? MBNR05EModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR05E.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type reaches the module as null.
        module?.setData(model as? MBNR05EEntity, homeTabId)
    }
}
