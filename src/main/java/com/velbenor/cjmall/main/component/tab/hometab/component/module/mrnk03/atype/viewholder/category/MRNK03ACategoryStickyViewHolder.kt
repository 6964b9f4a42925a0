/*
 * Binds a category entity to the sticky category view of the mrnk03 a-type list. The view cast
 * happens once at construction and the model cast on every bind; only when both succeed does
 * setData receive the entity, homeTabId and mainFragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.category

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.MRNK03ACategoryStickyModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/** 전시타입 mrnk03                                         */
/**     카테고리 a타입 Sticky RecyclerView viewHolder */
class MRNK03ACategoryStickyViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    private val module = module as? MRNK03ACategoryStickyModuleParts

    /**
     * Reports the same category type code as MRNK03ACategoryViewHolder, so the returned code alone
     * does not tell the sticky holder and the list holder apart.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_CATEGORY.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as? MRNK03ACategoryEntity

        entity?.let { entity ->
            module?.setData(entity, homeTabId, mainFragment)
        }
    }

}
