/*
 * Converts a universal MEVT10A entity into two module entries: the MEVT10A content module, then a
 * blank spacer. Both entries share one moduleBaseInfo UI model. Each call builds a Gson with
 * MEVT10AAdapterFactory registered and hands it to the inherited convertContentList.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AUiModel
import com.velbenor.cjmall.uimapper.module.UiModelGsonBuilder
import com.velbenor.cjmall.uimapper.module.UniversalModuleUiMapper

/**
 * MEVT10A 모듈 전환 담당 Mapper
 */
class MEVT10AUiMapper() : UniversalModuleUiMapper() {

    override fun convertModuleList(model: UniversalEntity?): ArrayList<ModuleModel> {
        return arrayListOf<ModuleModel>().apply {

            // A null entity gives an empty list.
            if ( model != null ) {
                // Converted once, so the content module and the spacer refer to the same instance.
                val moduleBaseInfoUiModel = model.moduleBaseInfo?.toUiModel()
                // A new factory and Gson are built on every call; neither is cached.
                val factory = MEVT10AAdapterFactory()
                val gson = UiModelGsonBuilder()
                    .registerTypeAdapterFactory(factory)
                    .build()

                add (
                    MEVT10AUiModel().apply {
                        moduleBaseInfo = moduleBaseInfoUiModel
                        // A null contentList is replaced by an empty list before conversion.
                        contentList = convertContentList(gson, model.contentList ?: emptyList(), MEVT10AContentUiModel::class.java)
                    }
                )

                // 하단 여백 추가를 위해 Blank Model 1개 추가
                add(
                    CommonBlankUiModel().apply {
                        moduleBaseInfo = moduleBaseInfoUiModel
                    }
                )
            }

        }
    }
}
