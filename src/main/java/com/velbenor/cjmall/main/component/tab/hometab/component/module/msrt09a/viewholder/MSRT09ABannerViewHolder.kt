/*
 * Binds an MSRT09A banner row: the item view is cast once to MSRT09ABannerModuleParts when the
 * holder is built, and each bind hands the banner model and the home tab id to that view's
 * setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ABannerUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09ABannerModuleParts

/**
 * MSRT09A 배너
 */
class MSRT09ABannerViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the item view is not an MSRT09ABannerModuleParts, and then every bind does
     * nothing.
     */
    private var module: MSRT09ABannerModuleParts? = module as? MSRT09ABannerModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null model or one of another type ends the bind, so the view keeps whatever it showed
        // before.
        val uiModel = model as? MSRT09ABannerUiModel ?: return
        module?.setData(uiModel, homeTabId)
    }
}
