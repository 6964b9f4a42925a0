/*
 * Binds sorting entities to a RecyclerView row. The row view is cast once, when the holder is
 * built. Each bind then passes the entity, tab id and fragment on to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.sorting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.MSRT05ASortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MSRT05 A 템플릿 정렬
 */
class MSRT05ASortingViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
        ModuleTypeConstants.MODULE_TYPE_MSRT05A_SORTING.tpCd

    /**
     * This reads the constructor's view parameter, not the property itself. It is null if that
     * view is another type, and then every bind skips setData.
     */
    private val module: MSRT05ASortingModuleParts? =
        module as? MSRT05ASortingModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null or non-entity model returns early, so the view keeps whatever it showed before.
        val entity = model as? MSRT05ASortingEntity ?: return

        module?.setData(entity, homeTabId, mainFragment)
    }
}
