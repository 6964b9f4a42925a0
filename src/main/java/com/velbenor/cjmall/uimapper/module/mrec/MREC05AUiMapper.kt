/*
 * Maps a module to placeholder rows. An MREC05AEntity yields the models from
 * toLoadingAndEmptyContentUiModel, and any other ModuleModel yields an empty list, never null.
 */
package com.velbenor.cjmall.uimapper.module.mrec

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.toLoadingAndEmptyContentUiModel

class MREC05AUiMapper {
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val moduleModelList = arrayListOf<ModuleModel>()

        if (model is MREC05AEntity) {
            moduleModelList.addAll(model.toLoadingAndEmptyContentUiModel())
        }
        return moduleModelList
    }
}
