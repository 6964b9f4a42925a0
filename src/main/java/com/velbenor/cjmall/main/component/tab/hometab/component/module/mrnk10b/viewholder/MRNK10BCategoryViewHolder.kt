/*
 * Binds a category model from the ranking module to its row view, passing along the home tab id
 * and the owning fragment. If the view is not a MRNK10BCategoryModuleParts or the model is not an
 * MRNK10Entity, binding leaves the row unchanged.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BCategoryModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK10BCategoryViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Safe cast, so a view of another type gives null here and every later setData call is skipped
     * instead of throwing.
     */
    private val module = module as? MRNK10BCategoryModuleParts

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK10B.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Returning on a mismatched or null model keeps whatever the row showed before.
        val mrnk10bEntity = model as? MRNK10Entity ?: return
        module?.setData(mrnk10bEntity, homeTabId, mainFragment)
    }
}
