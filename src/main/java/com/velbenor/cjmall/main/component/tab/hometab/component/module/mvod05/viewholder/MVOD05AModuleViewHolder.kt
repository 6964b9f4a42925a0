/*
 * Binds the MVOD05A row of the home tab list to an MVOD05AModule view. On every bind it sets
 * layout params for the tab's layout manager. It works out whether this row is the first module
 * below an optional adapter header. It then forwards the model, narrowed to MVOD05AEntity or null,
 * with the fragment, tab id and that first-module flag.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.viewholder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view.MVOD05AModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * The fragment and homeTabId are only stored here and passed through to the module on each bind.
 */
class MVOD05AModuleViewHolder(module : View?,   val fragment : MainFragment?, val homeTabId : String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD05A.tpCd

    //######################################################
    //#   property
    //######################################################

    private var module: MVOD05AModule? = null

    /**
     * The constructor parameter shadows the property here, so the cast checks the view handed in;
     * a view of another type leaves module null and binding sets params only.
     */
    init {
        this.module = module as? MVOD05AModule
    }

    //######################################################
    //#   override implements
    //######################################################


    /**
     * 뷰바인드
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        // 콘텐츠 dp 세팅
        if (HometabIdConstants.isStaggeredLayout(homeTabId)) {
            // isFullSpan makes the module span all staggered columns; without it the module would
            // take a single column.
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

        // 헤더뷰가 있으면 첫번째 모듈 위치는 1
        val headerView =  (adapter as? BaseModuleAdapter)?.headerView
        // A header takes adapter position 0, pushing modules down by one. With a BaseModuleAdapter
        // that has a headerView, position 1 is first; with no header, or with any other adapter
        // type, position 0 is first.
        val firstItemPosition = if(headerView == null ) 0 else 1

        // 모듈 데이터 바인딩 적용
        module?.setData(if( model is MVOD05AEntity)  model  else null, fragment, homeTabId, position == firstItemPosition)
    }

}
