/*
 * Binds the banner-with-item card module. The view is held as MUNTBannerItemCardModuleParts, and
 * the holder reports the MUNIT_TYPE_BANNER_FULL_ITEM_UNIT type code. Each bind passes the cast
 * model and the constructor's home tab id to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.MUNTBannerItemCardModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MUNTBannerItemCardViewHolder(module: View,
                                  val homeTabId:String?,
                                  val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    /**
     * Null unless the supplied view is a MUNTBannerItemCardModuleParts; when null, binding does
     * nothing.
     */
    private var module = module as? MUNTBannerItemCardModuleParts

    override fun getModuleType(): String =
        ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.tpCd

    /**
     * A model that is not a MUNTBannerItemCardUnitEntity reaches setData as null.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(
            model as? MUNTBannerItemCardUnitEntity,
            homeTabId)
    }
}
