/*
 * Binds an MSRT02A sorting tab row, handing the entity, fragment and home tab id to
 * MSRT02ASortingTabModuleParts so its tab clicks can later edit that fragment's module list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view.MSRT02ASortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 정렬 탭 모듈 뷰 홀더
 */
class MSRT02ASortingTabViewHolder(
        module: View,
        val homeTabId: String?,
        val mainFragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not MSRT02ASortingTabModuleParts, which makes every bind a no-op.
     */
    private var module: MSRT02ASortingTabModuleParts? = module as? MSRT02ASortingTabModuleParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type leaves the module showing its previous data.
        if (model !is MSRT02AEntity) {
            return
        }
        module?.setData(model, mainFragment, homeTabId)
    }
}
