/*
 * Binds the top-level MRNK01 module by giving the MRNK01Entity model and the home tab id to the
 * item view. Unlike its siblings, it takes no fragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01ModuleParts

class MRNK01ViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {
    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MRNK01.tpCd
    private var module: MRNK01ModuleParts? = null

    init {
        // Stays null when the view is not an MRNK01ModuleParts, so binding does nothing.
        this.module = module as? MRNK01ModuleParts
    }

    /**
     * The parameter named module is the bound model and shadows the field, hence this.module for
     * the view.
     */
    override fun onBindView(moduleAdapter: RecyclerView.Adapter<*>?, module: Any?, moduleIndex: Int) {
        this.module?.setData(module as? MRNK01Entity, homeTabId)
    }
}
