/*
 * Converts one asynchronously loaded MEVT08A entity into three display modules, added in this
 * order: a sorting model, a reward model and an item list model. Each of the three gets a
 * one-element contentList whose single content is built from the same entity fields in the same
 * way. So all three carry equal data but in separate object instances. Missing groups, promotion
 * info or item lists stay null rather than becoming empty lists.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08GroupInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08RewardUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.PromotionInfoUiModel

class MEVT08AAsyncUiMapper(val param: MEVT08Parameter) {

    /**
     * Always returns exactly three modules; no field of the entity is checked, so null data still
     * produces the three models with null values inside their content.
     */
    fun convert(model: MEVT08AAsyncEntity): ArrayList<ModuleModel> {

        val uiModelList = arrayListOf<ModuleModel>()

        // Basic Module Add
        MEVT08ASortingUiModel().apply {
            // The content copies recomModelId, dataSource and supplementLogicType directly and
            // maps each group into a group info model that keeps the group's id.
            this.contentList = listOf(
                MEVT08AAsyncContentUiModel(
                    recomModelId = model.recomModelId,
                    dataSource = model.dataSource,
                    supplementLogicType = model.supplementLogicType,
                    groups = model.groups?.map { group ->
                        MEVT08GroupInfoUiModel(
                            groupId = group.groupId,
                            promotionInfo = group.promotionInfo?.let {
                                // Copies each promotion field one to one; a group without
                                // promotion info gets a null promotionInfo instead of an empty
                                // model.
                                PromotionInfoUiModel(
                                    promNo = it.promNo,
                                    promNm = it.promNm,
                                    eventTmplCd = it.eventTmplCd,
                                    appDispNm = it.appDispNm,
                                    promStrDtm = it.promStrDtm,
                                    promEndDtm = it.promEndDtm,
                                    campCateCd = it.campCateCd,
                                    purYn = it.purYn,
                                    EntryYn = it.EntryYn,
                                    entryTgtClsCd = it.entryTgtClsCd,
                                    purPayAmtBasCd = it.purPayAmtBasCd
                                )
                            },
                            itemInfoList = group.itemInfoList?.map {
                                // Each item entry is converted by the shared toUiModel extension,
                                // and the mapped list keeps the source order and length.
                                it.toUiModel()
                            }
                        )
                    }
                )
            )
        }.run {
            // Adding first places the sorting model at index 0 of the result.
            uiModelList.add(this)
        }

        // Basic Module Add
        MEVT08RewardUiModel().apply {
            // This repeats the sorting model's construction, so map runs again and the reward
            // model gets its own group and item lists rather than references to the sorting
            // model's lists.
            this.contentList = listOf(
                MEVT08AAsyncContentUiModel(
                    recomModelId = model.recomModelId,
                    dataSource = model.dataSource,
                    supplementLogicType = model.supplementLogicType,
                    groups = model.groups?.map { group ->
                        MEVT08GroupInfoUiModel(
                            groupId = group.groupId,
                            promotionInfo = group.promotionInfo?.let {
                                // Same field-by-field copy as in the sorting model; a change to
                                // one mapping has to be made in all three blocks or the three
                                // models will disagree.
                                PromotionInfoUiModel(
                                    promNo = it.promNo,
                                    promNm = it.promNm,
                                    eventTmplCd = it.eventTmplCd,
                                    appDispNm = it.appDispNm,
                                    promStrDtm = it.promStrDtm,
                                    promEndDtm = it.promEndDtm,
                                    campCateCd = it.campCateCd,
                                    purYn = it.purYn,
                                    EntryYn = it.EntryYn,
                                    entryTgtClsCd = it.entryTgtClsCd,
                                    purPayAmtBasCd = it.purPayAmtBasCd
                                )
                            },
                            itemInfoList = group.itemInfoList?.map {
                                it.toUiModel()
                            }
                        )
                    }
                )
            )
        }.run {
            // The reward model sits at index 1.
            uiModelList.add(this)
        }

        // Basic Module Add
        MEVT08ItemListUiModel().apply {
            // The item list model again rebuilds the content from scratch with the identical
            // mapping.
            this.contentList = listOf(
                MEVT08AAsyncContentUiModel(
                    recomModelId = model.recomModelId,
                    dataSource = model.dataSource,
                    supplementLogicType = model.supplementLogicType,
                    groups = model.groups?.map { group ->
                        MEVT08GroupInfoUiModel(
                            groupId = group.groupId,
                            promotionInfo = group.promotionInfo?.let {
                                PromotionInfoUiModel(
                                    promNo = it.promNo,
                                    promNm = it.promNm,
                                    eventTmplCd = it.eventTmplCd,
                                    appDispNm = it.appDispNm,
                                    promStrDtm = it.promStrDtm,
                                    promEndDtm = it.promEndDtm,
                                    campCateCd = it.campCateCd,
                                    purYn = it.purYn,
                                    EntryYn = it.EntryYn,
                                    entryTgtClsCd = it.entryTgtClsCd,
                                    purPayAmtBasCd = it.purPayAmtBasCd
                                )
                            },
                            itemInfoList = group.itemInfoList?.map {
                                it.toUiModel()
                            }
                        )
                    }
                )
            )
        }.run {
            // The item list model ends up last, at index 2.
            uiModelList.add(this)
        }

        return uiModelList
    }
}
