/*
 * Builds the MEVT08A event section for logged-in users: a title module, a loading module and a
 * blank module, in that order. All three are filled from the first content entry of the entity.
 * When LoginSharedPreference.isLogin returns false, or the model is not an MEVT08AEntity, the list
 * is empty.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt08.MEVT08AEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ATitleUiModel

class MEVT08AUiMapper {
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {

        val uiModelList = arrayListOf<ModuleModel>()

        // The login check runs before the type check, so a logged-out user gets an empty list for
        // any model type.
        if(!LoginSharedPreference.isLogin(CJmallApplication.instance)){
            return uiModelList
        }

        if (model is MEVT08AEntity) {
            // getOrNull(0) gives null for a null or empty content list; every field below then
            // becomes null, but the three modules are still added.
            val MEVT08AContentsEntity = model.contentList?.getOrNull(0)

            // Basic Module Add
            MEVT08ATitleUiModel().apply {
                this.moduleBaseInfo = model.moduleBaseInfo?.toUiModel()
                // The title content carries only adMarkYn and tit, without the contsId, contsNm
                // and dpSeq set on the next two modules.
                this.contentList = listOf(
                    MEVT08AContentUiModel(
                        adMarkYn = MEVT08AContentsEntity?.adMarkYn,
                        tit = MEVT08AContentsEntity?.tit
                    )
                )
            }.run {
                uiModelList.add(this)
            }

            // Basic Module Add
            MEVT08ALoadingUiModel().apply {
                // The base info conversion runs once per module rather than being shared through
                // one local value.
                this.moduleBaseInfo = model.moduleBaseInfo?.toUiModel()
                this.contentList = listOf(
                    MEVT08AContentUiModel(
                        adMarkYn = MEVT08AContentsEntity?.adMarkYn,
                        tit = MEVT08AContentsEntity?.tit
                    ).apply {
                        contsId = MEVT08AContentsEntity?.contsId
                        contsNm = MEVT08AContentsEntity?.contsNm
                        dpSeq = MEVT08AContentsEntity?.dpSeq
                    }
                )
            }.run {
                uiModelList.add(this)
            }

            // Basic Module Add
            CommonBlankUiModel().apply {
                // The blank module holds the same content values as the loading module.
                this.moduleBaseInfo = model.moduleBaseInfo?.toUiModel()
                this.contentList = listOf(
                    MEVT08AContentUiModel(
                        adMarkYn = MEVT08AContentsEntity?.adMarkYn,
                        tit = MEVT08AContentsEntity?.tit
                    ).apply {
                        contsId = MEVT08AContentsEntity?.contsId
                        contsNm = MEVT08AContentsEntity?.contsNm
                        dpSeq = MEVT08AContentsEntity?.dpSeq
                    }
                )
            }.run {
                uiModelList.add(this)
            }

        }

        return uiModelList
    }
}
