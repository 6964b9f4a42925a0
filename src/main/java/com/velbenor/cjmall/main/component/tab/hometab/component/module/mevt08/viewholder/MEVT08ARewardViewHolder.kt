/*
 * Binds the MEVT08A reward module by handing the model, cast to MEVT08RewardUiModel, the home tab
 * id and the fragment, cast to HomeDisplayFragment, to MEVT08ARewardModuleParts, and reports the
 * reward module type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08RewardUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ARewardModuleParts
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MEVT08A 적립 이벤트 모듈 뷰홀더
 */
class MEVT08ARewardViewHolder(module: View, val homeTabId: String?, val fragment: MainFragment?) :
    BaseViewHolder<Any>(module) {

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_REWARD.tpCd
    }


    /**
     * The cast happens once at construction. A view of another type leaves this null, so binds do
     * nothing.
     */
    private var module: MEVT08ARewardModuleParts? = module as? MEVT08ARewardModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Both casts are soft. A MainFragment that is not a HomeDisplayFragment reaches setData as
        // null, and so does a model of another type.
        module?.setData(model as? MEVT08RewardUiModel, homeTabId, fragment as? HomeDisplayFragment)
    }

}
