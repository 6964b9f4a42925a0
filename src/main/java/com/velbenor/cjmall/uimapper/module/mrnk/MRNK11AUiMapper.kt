/*
 * Expands an MRNK11AEntity into its loading and empty-content UI models through
 * toLoadingAndEmptyContentUiModel. Any other ModuleModel yields an empty list rather than null.
 */
package com.velbenor.cjmall.uimapper.module.mrnk

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11.MRNK11AEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.toLoadingAndEmptyContentUiModel

class MRNK11AUiMapper {
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val result = arrayListOf<ModuleModel>()

        when (model) {
            is MRNK11AEntity -> {
                result.addAll(model.toLoadingAndEmptyContentUiModel())
            }
        }
        return result
    }
}
