/*
 * Binds an MREC05A carousel row on the home tab. onBindView accepts only a ModuleModel, stores it,
 * and then, for the four carousel codes only, passes it to the row view along with the fragment
 * and the home tab id. The rank flag it passes is true only for the two rank codes. getModuleType
 * reports the type of the last stored model, or the common blank code before any accepted bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ACarouseModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MREC05A 캐로셀 ViewHolder
 */
class MREC05ACarouseModuleViewHolder(module: View, fragment: MainFragment, homeTabId: String) : BaseViewHolder<Any>(module) {

    val module = module

    val fragment = fragment

    val homeTabId = homeTabId

    /**
     * Written only by onBindView, and written before the type check, so it also keeps module types
     * that are not drawn.
     */
    var model: ModuleModel? = null

    override fun getModuleType(): String {
        return this.model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A null model, or a model of any other class, returns here and leaves both the view and
        // the previously stored model untouched.
        val module = model as? ModuleModel ?: return
        this.model = module

        // Any other module type is stored but not drawn. For example, the rank second-level code
        // passes this check and sets isRank below.
        if (module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_1ST_LEVEL.tpCd
            || module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_1ST_LEVEL.tpCd
            || module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_2ST_LEVEL.tpCd
            || module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_2ST_LEVEL.tpCd
        ) {

            var isRank = false
            if (module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_1ST_LEVEL.tpCd ||
                module.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_2ST_LEVEL.tpCd
            ) {
                isRank = true
            }

            (this.module as? MREC05ACarouseModuleParts)?.setData(module, isRank, this.fragment, this.homeTabId)
        }
    }
}
