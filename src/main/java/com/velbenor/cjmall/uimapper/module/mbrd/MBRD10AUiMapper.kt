/*
 * Turns a live TV broadcast module into at most one loading UI model, built from the first content
 * item. Any other module type, or a null or empty contentList, gives an empty list.
 */
package com.velbenor.cjmall.uimapper.module.mbrd

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10.MBRD10AEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.BroadcastDispSeqUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastDisplayChnGbCd
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.convertBroadcastDisplayChnGbCd

/**
 * TV 생방송 모듈
 */
class MBRD10AUiMapper {
    /*
    * MBRD10AEntity 를 로딩용 UI Model 로 변환하는 함수
    * */
    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val responseList = arrayListOf<ModuleModel>()
        // A model that is not an MBRD10AEntity gets an empty list, not an exception.
        val responseEntity = (model as? MBRD10AEntity) ?: return responseList

        /*공통 Item*/
        // contentList 중 0번째 항목만 사용
        responseEntity.contentList?.firstOrNull()?.let {
            // Only one loading model is added per module, so any further content items are
            // ignored.
            responseList.add(
                MBRD10ALoadingUiModel().apply {
                    moduleBaseInfo = (responseEntity.moduleBaseInfo)?.toUiModel()
                    contentList = listOf(
                        MBRD10ABaseContentListItemUiModel().apply {
                            contsId = it.contsId
                            // Only the exact string "Y" turns these flags on; null, "N" or "y"
                            // leave them false.
                            enableDisplayOtherItems = it.bdItemDispYn == "Y"
                            enabledBackground = it.bgDispYn == "Y"
                            // A missing code yields ALL, as does a null result of the conversion.
                            dispChnGbCd = it.dispChnGbCd?.convertBroadcastDisplayChnGbCd()
                                ?: BroadcastDisplayChnGbCd.ALL
                        }
                    )
                    // Each entry is copied with only broadType and slotCd. A null broadcastDispSeq
                    // leaves broadcastDisSeq null, not empty.
                    broadcastDisSeq = it.broadcastDispSeq?.map { model ->
                        BroadcastDispSeqUiModel(
                            broadType = model.broadType,
                            slotCd = model.slotCd
                        )
                    }?.toCollection(ArrayList())
                }
            )
        }
        // Holds zero or one element.
        return responseList
    }
}
