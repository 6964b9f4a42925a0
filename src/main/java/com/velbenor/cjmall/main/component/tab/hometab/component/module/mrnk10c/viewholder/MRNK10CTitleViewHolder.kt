/*
 * Binds the MRNK10C title row. It casts the item view to MRNK10CTitleModuleParts and forwards each
 * model as a MRNK10CTitleEntity with the fragment and tab id given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CTitleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CTitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MRNK10C 타이틀 모듈 뷰 홀더
 */
class MRNK10CTitleViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is another type, and then nothing is bound.
     */
    private val module = module as? MRNK10CTitleModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of another type arrives as null, so setData returns without changing the row.
        module?.setData(model as? MRNK10CTitleEntity, fragment, homeTabId)
    }

    override fun getModuleType(): String {
        // Type code of MODULE_TYPE_MRNK10C_TITLE.
        return ModuleTypeConstants.MODULE_TYPE_MRNK10C_TITLE.tpCd
    }

}
