/*
 * Binds brand information to the brand item view of the mrnk03 a-type list. Unlike the other
 * a-type holders here, it passes mainFragment before homeTabId to setData, so its argument order
 * follows that view's setData rather than its siblings'.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.MRNK03ABrandItemModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/** 전시타입 mrnk03               */
/**     a타입 브랜드 RecyclerView viewHolder */
class MRNK03ABrandItemViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    private val module = module as? MRNK03ABrandItemModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_BRAND.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Brand rows take MRNK03ABrandInfoEntity from the module entity package; a null or other
        // model skips binding.
        val entity = model as? MRNK03ABrandInfoEntity

        entity?.let { entity ->
            module?.setData(entity, mainFragment, homeTabId)
        }

    }
}
