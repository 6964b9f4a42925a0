/*
 * Maps an MEVT09A module into the entries shown before its content arrives: a blank spacer, a
 * loading placeholder and a second blank that carries the content. The output depends on the login
 * state, read from LoginSharedPreference through the application instance, and on the runtime type
 * of the model. The loading entry and the trailing blank take their titles and content ids from
 * the first element of the entity's contentList.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09.MEVT08AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09.MEVT09AEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ALoadingUiModel

class MEVT09AUiMapper {
    fun convert(
        model: ModuleModel
    ): ArrayList<ModuleModel> {
        return arrayListOf<ModuleModel>().apply {
            // A logged-out user gets an empty list, so no entries are produced for this module.
            if (!LoginSharedPreference.isLogin(CJmallApplication.instance)) {
                return@apply
            }

            // Any other ModuleModel subtype also gives an empty list.
            if (model is MEVT09AEntity) {
                // Only the first content element is used. An empty or null contentList gives null
                // here, and then every content field below is null. The cast needs that element to
                // be an MEVT08AContentsEntity or null; any other type throws.
                val contentsEntity = model?.contentList?.getOrNull(0) as MEVT08AContentsEntity?

                add(
                    CommonBlankUiModel().apply {
                        moduleBaseInfo = model?.moduleBaseInfo?.toUiModel()
                        // Only this leading spacer sets marginBottom to "0" and defaultValue to 0;
                        // toUiModel is called again for each of the later entries.
                        moduleBaseInfo?.marginBottom = "0"
                        defaultValue = 0
                    }
                )

                add(
                    MEVT09ALoadingUiModel().apply {
                        moduleBaseInfo = model?.moduleBaseInfo?.toUiModel()

                        contentList = listOf(
                            MEVT09AContentUiModel(
                                adMarkYn = contentsEntity?.adMarkYn,
                                recomApplyTit = contentsEntity?.recomApplyTit,
                                commonTit = contentsEntity?.commonTit
                            ).apply {
                                contsId = contentsEntity?.contsId
                                contsNm = contentsEntity?.contsNm
                                dpSeq = contentsEntity?.dpSeq
                            }
                        )
                    }
                )

                add(
                    CommonBlankUiModel().apply {
                        moduleBaseInfo = model?.moduleBaseInfo?.toUiModel()
                        // The trailing blank repeats the content values given to the loading
                        // entry.
                        contentList = listOf(
                            MEVT09AContentUiModel(
                                adMarkYn = contentsEntity?.adMarkYn,
                                recomApplyTit = contentsEntity?.recomApplyTit,
                                commonTit = contentsEntity?.commonTit
                            ).apply {
                                contsId = contentsEntity?.contsId
                                contsNm = contentsEntity?.contsNm
                                dpSeq = contentsEntity?.dpSeq
                            }
                        )
                    }
                )
            }
        }
    }
}
