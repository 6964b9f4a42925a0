/*
 * Binds a home tab list row to an MBNR05FScrollModule by passing each MBNR05FScrollEntity model
 * and the holder's tab id to setData. It also reports the horizontal scroll module's type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FScrollEntity

class MBNR05FScrollViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {


    /**
     * This is null if the view is not an MBNR05FScrollModule. Binding then does nothing, and
     * models of any other type are ignored as well.
     */
    private val module = module as? MBNR05FScrollModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = (model as? MBNR05FScrollEntity) ?: return
        module?.setData(entity = entity, homeTabId = homeTabId)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR05F_SCROLL_HORIZONTAL.tpCd
    }
}
