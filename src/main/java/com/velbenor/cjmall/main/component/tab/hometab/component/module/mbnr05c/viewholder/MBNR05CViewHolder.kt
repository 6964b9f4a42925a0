/*
 * Binds home-tab data to an MBNR05CModule view, passing each bound model along with the tab id
 * given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.view.MBNR05CModule

class MBNR05CViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module: MBNR05CModule? = module as? MBNR05CModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR05C.tpCd
    }

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // If the model is not an MBNR05CEntity, null is passed on instead. If the view was not an
        // MBNR05CModule, binding does nothing.
        module?.setData(model as? MBNR05CEntity, homeTabId)
    }
}
