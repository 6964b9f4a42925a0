/*
 * Binds the MRNK10C category tab row. It casts the item view to MRNK10CTabModuleParts and passes
 * each model as a MRNK10CCategoryListEntity with the construction-time fragment and tab id. This
 * holder accepts any Fragment, not only a MainFragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CTabModuleParts

/**
 * MRNK10C 카테고리 탭 모듈 뷰홀더
 */
class MRNK10CTabViewHolder(
    module: View,
    val fragment: Fragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is another type, so binding is skipped.
     */
    private val module = module as? MRNK10CTabModuleParts

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>,
        model: Any?,
        position: Int
    ) {
        // A model that is not a MRNK10CCategoryListEntity is passed as null.
        module?.setData(model as? MRNK10CCategoryListEntity, fragment, homeTabId)
    }

    override fun getModuleType(): String {
        // Type code of MODULE_TYPE_MRNK10C_TAB.
        return ModuleTypeConstants.MODULE_TYPE_MRNK10C_TAB.tpCd
    }

}
