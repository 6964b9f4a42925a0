/*
 * Binds one Multi-layout plan item row by casting the bound model to MDPL04AItemEntity and
 * forwarding it, with homeTabId, to the Multi parts view. The holder keeps no state of its own
 * beyond the cast view and the constructor values.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemMultiModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 기획전 아이템(Multi) 모듈 뷰홀더
 */
class MDPL04ADealPlanItemMultiViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * This cast throws at construction unless the adapter inflated a
     * MDPL04ADealPlanItemMultiModuleParts for this type.
     */
    private val module: MDPL04ADealPlanItemMultiModuleParts = module as MDPL04ADealPlanItemMultiModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MULTI.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null model or one of another type makes this cast throw during binding.
        val itemEntity = model as MDPL04AItemEntity

        module.setData(itemEntity, homeTabId)
    }

}
