/*
 * Binds a home-tab list item to a module view: the holder casts its view to MBNR05DModule once at
 * construction and, on each bind, passes the model as MBNR05DEntity along with the tab id and the
 * fragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.MBNR05DModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 모듈코드 : MBNR05D
 */
class MBNR05DViewHolder(
    module: View, val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR05D.tpCd

    /**
     * Null when the view passed in is not an MBNR05DModule, and then binding does nothing.
     */
    private var module: MBNR05DModule? = module as? MBNR05DModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MBNR05DEntity, homeTabId, mainFragment)
    }
}
