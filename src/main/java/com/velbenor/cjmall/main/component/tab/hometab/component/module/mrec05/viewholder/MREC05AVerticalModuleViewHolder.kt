/*
 * Binds an MREC05A vertical list row and follows the same path as the carousel holder. onBindView
 * stores any ModuleModel it gets, but it draws only the four left and right list codes, plain or
 * rank. The rank flag it passes is true only for the two rank codes. getModuleType returns the
 * stored model's type, or the common blank code before any ModuleModel has been bound.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05AVerticalModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MREC05A 세로형 리스트 ViewHolder
 */
class MREC05AVerticalModuleViewHolder(module: View, fragment: MainFragment, homeTabId: String) : BaseViewHolder<Any>(module) {

    val module = module

    val fragment = fragment

    val homeTabId = homeTabId

    /**
     * This is replaced on every bind that gets a ModuleModel, whether or not that model is drawn.
     */
    var model: ModuleModel? = null

    override fun getModuleType(): String {
        return this.model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Null, or a model of another class, returns without changing the stored model.
        val module = model as? ModuleModel ?: return
        this.model = module

        // For example, VERTICAL_LIST_RIGHT passes with isRank false, and VERTICAL_RANK_LIST_LEFT
        // passes with isRank true. Other codes leave the view as it was.
        if (module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_LEFT.tpCd ||
            module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_RIGHT.tpCd ||
            module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT.tpCd ||
            module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_RIGHT.tpCd
        ) {

            var isRank = false
            if (module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT.tpCd ||
                module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_RIGHT.tpCd
            ) {
                isRank = true
            }

            (this.module as? MREC05AVerticalModuleParts)?.setData(module, isRank, this.fragment, this.homeTabId)
        }
    }
}
