/*
 * Binds the same sorting entity type as the plain holder, but to the sticky sorting view. The row
 * view is cast once, when the holder is built, and each bind passes the entity, tab id and
 * fragment to it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.sorting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.MSRT05ASortingStickyModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MSRT05 A 템플릿 스티키 정렬
 */
class MSRT05AStickySortingViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * This returns the sticky type code, unlike the plain holder, even though both holders bind
     * the same entity type.
     */
    override fun getModuleType(): String =
        ModuleTypeConstants.MODULE_TYPE_MSRT05A_STICKY_SORTING.tpCd

    /**
     * This is null if the given view is not the sticky parts type, and then binds do nothing.
     */
    private val module: MSRT05ASortingStickyModuleParts? =
        module as? MSRT05ASortingStickyModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as? MSRT05ASortingEntity ?: return

        module?.setData(entity, homeTabId, mainFragment)
    }
}
