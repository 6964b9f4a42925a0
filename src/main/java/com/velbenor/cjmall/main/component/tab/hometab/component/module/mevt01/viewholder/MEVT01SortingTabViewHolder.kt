/*
 * Binds the sorting tab row of the MEVT01A event module. getModuleType identifies the row, and
 * onBindView forwards the entity, the home tab id and the owning MainFragment to the tab view
 * supplied at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.MEVT01Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.MEVT01SortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

    /**
 *
 * MEVT01(이벤트 모듈) A형 탭(정렬) 모듈 타입과 ViewHolder를 매핑한다.
 *
 */
    class MEVT01SortingTabViewHolder(module: View, val homeTabId: String?, val fragment: MainFragment) :
            BaseViewHolder<Any>(module) {

        override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MEVT01A_SORTING_TAB.tpCd

        /**
         * Null when the view is not an MEVT01SortingTabModuleParts, which makes every bind a
         * no-op.
         */
        private var module: MEVT01SortingTabModuleParts? = module as? MEVT01SortingTabModuleParts

        override fun onBindView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, model: Any?, position: Int) {
            // A model that is not an MEVT01Entity is passed on as null.
            module?.setData(model as? MEVT01Entity, homeTabId, fragment)
        }

    }
