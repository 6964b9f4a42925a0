/*
 * Binds one MSRT01 banner row: the holder keeps its item view as MSRT01BannerModuleParts and, on
 * every bind, passes that view the model cast to MSRT01ABannerEntity plus the home tab id given at
 * construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ABannerEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view.MSRT01BannerModuleParts

class MSRT01BannerModuleHolder(module: View, val homeTabId: String?): BaseViewHolder<Any>(module) {
    // 뷰 객체
    private var module: MSRT01BannerModuleParts? = null

    /**
     * If the view is not MSRT01BannerModuleParts, the property stays null and every bind is
     * skipped.
     */
    init {
        // 뷰 객체 설정
        this.module = module as? MSRT01BannerModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT01A_BANNER.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // 뷰에 data 전달
        this.module?.setData(model as? MSRT01ABannerEntity, homeTabId)
    }
}
