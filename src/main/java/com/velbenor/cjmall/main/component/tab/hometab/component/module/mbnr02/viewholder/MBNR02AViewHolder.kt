/*
 * Binds a home-tab list row to an icon quick-menu view by passing the bound model, cast to
 * MBNR02AEntity, together with the tab id given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view.MBNR02AIconQuickMenuModule

/**
 * 아이콘형 퀵메뉴 ViewHolder
 */
class MBNR02AViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not an MBNR02AIconQuickMenuModule, and then binding silently
     * does nothing; a model of another type reaches setData as null.
     */
    private var module: MBNR02AIconQuickMenuModule? = module as? MBNR02AIconQuickMenuModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR02A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MBNR02AEntity, homeTabId)
    }
}
