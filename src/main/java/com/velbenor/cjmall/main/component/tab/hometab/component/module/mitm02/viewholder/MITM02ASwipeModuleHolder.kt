/*
 * Follows the same binding path as the MITM02A holder, but for the swipe variant: the view is kept
 * as a MITM02SwipeModule, and each bind passes a MITM02ASwipeUiModel, the tab id and the fragment
 * to its setData. The module type it reports is the MITM02A_SWIPE code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02ASwipeUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view.MITM02SwipeModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MITM02ASwipe 모듈 ViewHolder
 */
class MITM02ASwipeModuleHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any?>(module) {
    /**
     * If the view is of another type, this stays null and binding is skipped.
     */
    private var module: MITM02SwipeModule? = module as? MITM02SwipeModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        module?.setData(data as? MITM02ASwipeUiModel, homeTabId, fragment as? HomeDisplayFragment)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM02A_SWIPE.tpCd
    }

}
