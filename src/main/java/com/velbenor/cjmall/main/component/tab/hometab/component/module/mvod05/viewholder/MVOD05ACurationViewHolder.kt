/*
 * Binds a curation row of the home tab list to an MVOD05ACurationModuleParts view. On every bind
 * it first replaces the row's layout params to match the tab's layout manager. It then passes the
 * model on, narrowed to a CurationEntity or null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.viewholder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view.MVOD05ACurationModuleParts

class MVOD05ACurationViewHolder(module : View?,    val homeTabId : String?) :
    BaseViewHolder<Any>(module) {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD05A.tpCd

    /**
     * Stays null when the row view is not an MVOD05ACurationModuleParts; binding then only sets
     * layout params and skips the data step.
     */
    private var module: MVOD05ACurationModuleParts? = null

    init {
        this.module = module as? MVOD05ACurationModuleParts
    }

    /**
     * 뷰바인드
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A staggered tab needs StaggeredGridLayoutManager params with isFullSpan so this module
        // stretches over every column instead of one; other tabs get GridLayoutManager params,
        // both full width and wrap-content height.
        if (HometabIdConstants.isStaggeredLayout(homeTabId)) {
            itemView.layoutParams =  (StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT)).apply{
                isFullSpan = true
            }
        } else {
            itemView.layoutParams = GridLayoutManager.LayoutParams(
                GridLayoutManager.LayoutParams.MATCH_PARENT,
                GridLayoutManager.LayoutParams.WRAP_CONTENT)
        }

        // 모듈 데이터 바인딩 적용
        module?.setData(if( model is CurationEntity)  model  else null, homeTabId )
    }
}
