/*
 * Binds a fit-in banner module inside the home list. The holder keeps its view as
 * MUNTBannerFitInModuleParts. On every bind it passes the typed model, together with the home tab
 * id fixed at construction, to that view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFitInUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerFitInModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MUNTBannerFitInViewHolder(module: View,
                                val homeTabId:String?,
                                val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    /**
     * The safe cast yields null for any other view type, which makes every later bind a no-op.
     */
    private var module = module as? MUNTBannerFitInModuleParts

    override fun getModuleType(): String =
        ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd

    /**
     * The safe cast turns a model of the wrong type into null before it reaches setData.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(
            model as? MUNTBannerFitInUnitEntity,
            homeTabId)
    }
}
