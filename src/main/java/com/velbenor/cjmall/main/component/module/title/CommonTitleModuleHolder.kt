/*
 * Binds the title row of a RecyclerView to a CommonTitleModule. On every bind it first sets layout
 * params that fit the tab's layout manager, then passes either a domain entity or a UI model to
 * the module together with the stored tab id.
 */
package com.velbenor.cjmall.main.component.module.title

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.title.CommonTitleUiModel

/**
 * 타이틀 모듈 홀더
 */
class CommonTitleModuleHolder(val module: View, hometabId: String?) : BaseViewHolder<Any>(module) {

    val hometabId: String? = hometabId

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_TITLE.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // On staggered tabs the params are marked full span, so the title stretches across all
        // columns instead of taking one cell.
        if (HometabIdConstants.isStaggeredLayout(hometabId)) {
            val newParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
                , StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT)
            newParams.isFullSpan = true
            itemView.layoutParams = newParams
        } else {
            // Params are replaced on every bind, matching the parent width and wrapping the
            // content height.
            itemView.layoutParams = GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.WRAP_CONTENT)
        }

        // Only these two model types are forwarded; the entity overload converts to the UI model
        // inside the module. Any other model leaves the title as it was.
        if (module is CommonTitleModule) {
            if (model is CommonTitleEntity) {
                module.setData(model, hometabId)
            } else if (model is CommonTitleUiModel) {
                module.setData(model, hometabId)
            }
        }
    }
}
