/*
 * Binds one MRNK10C content row. It casts the item view to MRNK10CContentModuleParts and passes
 * each bound model as a MRNK10ContentEntity, together with the fragment and tab id fixed at
 * construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MRNK10C 컨텐츠 모듈 뷰 홀더
 */
class MRNK10CContentViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not MRNK10CContentModuleParts, and then every bind does nothing.
     */
    private val module = module as? MRNK10CContentModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of another type reaches setData as null.
        module?.setData(model as? MRNK10ContentEntity, fragment, homeTabId)
    }

    override fun getModuleType(): String {
        // Type code of MODULE_TYPE_MRNK10C_CONTENT.
        return ModuleTypeConstants.MODULE_TYPE_MRNK10C_CONTENT.tpCd
    }
}
