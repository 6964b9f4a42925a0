/*
 * Maps an MREC06AEntity to its loading and empty placeholder models; any other ModuleModel gives
 * an empty list.
 */
package com.velbenor.cjmall.uimapper.module.mrec

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.toLoadingAndEmptyContentUiModel

class MREC06AUiMapper {

    /**
     * Never returns null; the list is empty when model is not an MREC06AEntity.
     */
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val modelList = arrayListOf<ModuleModel>()
        when (model) {
            is MREC06AEntity -> {
                val loadingAndEmptyModel = model.toLoadingAndEmptyContentUiModel()
                modelList.addAll(loadingAndEmptyModel)
            }
        }

        return modelList
    }
}
