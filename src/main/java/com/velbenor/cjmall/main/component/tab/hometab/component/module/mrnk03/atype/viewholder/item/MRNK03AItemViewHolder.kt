/*
 * Binds a product info entity to the left item view of the mrnk03 a-type list, forwarding it with
 * homeTabId; no mainFragment is held here.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AItemInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.MRNK03ABaseItemModuleParts

/** 전시타입 mrnk03                                                  */
/** 상품 정보 있는 a타입 RecyclerView viewHolder                        */
class MRNK03AItemViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * The cast targets the base item view type, so any subclass of MRNK03ABaseItemModuleParts can
     * be bound; other views give null and every bind does nothing.
     */
    private val module = module as? MRNK03ABaseItemModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_LEFT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as? MRNK03AItemInfoEntity

        entity?.let { entity ->
            module?.setData(entity, homeTabId)
        }
    }

}
