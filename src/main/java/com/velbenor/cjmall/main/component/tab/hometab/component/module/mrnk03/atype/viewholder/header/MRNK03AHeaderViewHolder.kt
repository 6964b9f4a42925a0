/*
 * Binds a header entity to the header view of the mrnk03 a-type list, forwarding homeTabId and
 * mainFragment to setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.header

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AHeaderEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.header.MRNK03AHeaderModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/** 전시타입 mrnk03          */
/**     a타입 헤더 RecyclerView viewHolder */
class MRNK03AHeaderViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Cast once per holder; a view of another type makes this null and turns every bind into a
     * no-op.
     */
    private val module = module as? MRNK03AHeaderModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_HEADER.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as? MRNK03AHeaderEntity

        // Runs only for a non-null MRNK03AHeaderEntity, and setData is reached only if the view
        // cast also succeeded.
        entity?.let { entity ->
            module?.setData(entity, homeTabId, mainFragment)
        }

    }
}
