/*
 * Binds one MSRT01 sorting-tab row: the item view is held as MSRT01SortingTabModuleParts, and each
 * bind gives it the model cast to MSRT01SortingTabEntity together with the owning MainFragment and
 * the home tab id, both fixed at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01SortingTabEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view.MSRT01SortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MSRT01SortingTabModuleHolder(module: View, val homeTabId: String?, val fragment: MainFragment): BaseViewHolder<Any>(module) {

    // 뷰 객체
    private var module: MSRT01SortingTabModuleParts? = null

    /**
     * Here module is the constructor parameter; a mismatched view type leaves the property null
     * and binds do nothing.
     */
    init {
        // 뷰 객체 설정
        this.module = module as? MSRT01SortingTabModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT01A_SORTING_TAB.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // 뷰에 data 전달
        this.module?.setData(model as? MSRT01SortingTabEntity, fragment, homeTabId)
    }
}
