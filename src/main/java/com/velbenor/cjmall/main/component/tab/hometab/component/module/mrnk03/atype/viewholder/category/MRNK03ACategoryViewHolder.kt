/*
 * Binds a category entity to the product-list category view of the mrnk03 a-type list, passing
 * homeTabId and mainFragment along to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.category

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.MRNK03ACategoryModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/** 전시타입 mrnk03                       */
/**     카테고리 a타입 상품리스트 ViewHolder */
class MRNK03ACategoryViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Null if the view is not MRNK03ACategoryModuleParts, in which case every bind does nothing.
     */
    private val module = module as? MRNK03ACategoryModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_CATEGORY.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Accepts the same category entity type as the sticky holder; any other model leaves the
        // row untouched.
        val entity = model as? MRNK03ACategoryEntity

        entity?.let { entity ->
            module?.setData(entity, homeTabId, mainFragment)
        }
    }
}
