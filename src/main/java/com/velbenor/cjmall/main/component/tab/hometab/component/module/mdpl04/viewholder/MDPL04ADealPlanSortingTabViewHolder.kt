/*
 * Binds the plan module's sorting-tab row. The model is cast to MDPL04AEntity and passed to the
 * sorting parts view along with the home tab id and the hosting MainFragment. Unlike the item
 * holders, it passes the fragment on.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanSortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 기획전 모듈 뷰홀더
 */
class MDPL04ADealPlanSortingTabViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * This cast fails at construction unless the view is a MDPL04ADealPlanSortingModuleParts.
     */
    private val module: MDPL04ADealPlanSortingModuleParts = module as MDPL04ADealPlanSortingModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd
    }

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // A model that is null or not an MDPL04AEntity throws here.
        val data = model as MDPL04AEntity

        module.setData(data, homeTabId, mainFragment)
    }

}
