/*
 * Binds the fit-out banner module: the view is held as MUNTBannerFitOutModuleParts, and it reports
 * the fit-out type code. Each bind passes a MUNTBannerFitOutUnitEntity and the home tab id from
 * the constructor to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFitOutUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerFitOutModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MUNTBannerFullOutViewHolder(module: View,
                                  val homeTabId:String?,
                                  val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not a MUNTBannerFitOutModuleParts, so binding then has no effect.
     */
    private var module = module as? MUNTBannerFitOutModuleParts

    override fun getModuleType(): String =
        ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd

    /**
     * Any other model type arrives at setData as null because of the safe cast.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(
            model as? MUNTBannerFitOutUnitEntity,
            homeTabId)
    }
}
