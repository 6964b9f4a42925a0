/*
 * Adapts a RecyclerView row to MCOM04AModule. Each bind passes the model, if it is an
 * MCOM04AEntity, to the module along with this holder's home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom04.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mshr01.MCOM04AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom04.view.MCOM04AModule

class MCOM04AViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any?>(module) {

    /**
     * Null when the row view is another type, so binding then does nothing.
     */
    private val module = module as? MCOM04AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MCOM04A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Models of any other type are ignored.
        val entity = model as? MCOM04AEntity ?: return
        module?.setData(entity, homeTabId)
    }
}
