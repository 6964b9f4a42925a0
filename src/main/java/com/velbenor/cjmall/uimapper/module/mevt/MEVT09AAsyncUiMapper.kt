/*
 * Turns one asynchronously loaded MEVT09AAsyncEntity into three module entries: a title, a sorting
 * entry and an item list, in that order. Each entry wraps a single MEVT09AAsyncContentUiModel
 * built from the same entity. The title entry carries only the two titles and supplementLogicType.
 * The sorting and item list entries both carry the recommendation id, the data source and the full
 * group, offer and item tree. That tree is mapped twice, once for each entry.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ATitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09GroupInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ItemListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.OfferInfoUiModel

/**
 * Keeps the MEVT09Parameter it was created with; convert builds its result only from the entity
 * passed in.
 */
class MEVT09AAsyncUiMapper(
    val param: MEVT09Parameter
) {
    /**
     * Builds a new list on every call. The entity's nullable collections pass through as null
     * rather than empty, so a null groups gives groups = null in both group-bearing entries, not
     * an empty list.
     */
    fun convert(model: MEVT09AAsyncEntity): ArrayList<ModuleModel> {
        // apply returns the list itself once the three adds below have run, so the caller receives
        // exactly three entries.
        return arrayListOf<ModuleModel>().apply {
            add(
                MEVT09ATitleUiModel().apply {
                    // The title content needs only headings and supplementLogicType, so
                    // recomModelId, dataSource and groups are not passed here.
                    contentList = listOf(
                        MEVT09AAsyncContentUiModel(
                            recomApplyTit = model.recomApplyTit,
                            commonTit = model.commonTit,
                            supplementLogicType = model.supplementLogicType
                        )
                    )
                }
            )

            // The sorting entry gets the same group mapping as the item list entry below, so any
            // change to group or offer fields must be made in both blocks to keep them in step.
            add(
                MEVT09ASortingUiModel().apply {
                    // Each source group becomes one MEVT09GroupInfoUiModel in the same order. A
                    // group with null offerInfo keeps offerInfo null, and a null itemInfoList
                    // stays null. For example, two groups where the first has no offer give a
                    // two-element list whose first element has offerInfo null.
                    contentList = listOf(
                        MEVT09AAsyncContentUiModel(
                            recomModelId = model.recomModelId,
                            dataSource = model.dataSource,
                            supplementLogicType = model.supplementLogicType,
                            groups = model.groups?.map { groupInfo ->
                                MEVT09GroupInfoUiModel(
                                    groupId = groupInfo.groupId,
                                    groupNm = groupInfo.groupNm,
                                    brandLogoImgUrl = groupInfo.brandLogoImgUrl,
                                    offerInfo = groupInfo.offerInfo?.let { offerInfo ->
                                        OfferInfoUiModel(
                                            offerCode = offerInfo.offerCode,
                                            offerName = offerInfo.offerName,
                                            dcClsCode = offerInfo.dcClsCode,
                                            dcAmount = offerInfo.dcAmount,
                                            dcRate = offerInfo.dcRate,
                                            ordMinAmount = offerInfo.ordMinAmount,
                                            ordMaxAmount = offerInfo.ordMaxAmount,
                                            maxDcAmount = offerInfo.maxDcAmount,
                                            duplicationYn = offerInfo.duplicationYn,
                                            multiQuantityYn = offerInfo.multiQuantityYn,
                                            fsbApplyYn = offerInfo.fsbApplyYn,
                                            fsbApplyQty = offerInfo.fsbApplyQty,
                                            fsbApplyRemQty = offerInfo.fsbApplyRemQty,
                                            downloadAvlDate = offerInfo.downloadAvlDate,
                                            downloadRemTerm = offerInfo.downloadRemTerm,
                                            downloadAvlCount = offerInfo.downloadAvlCount
                                        )
                                    },
                                    itemInfoList = groupInfo.itemInfoList?.map { it.toUiModel() }
                                )
                            }
                        )
                    )
                }
            )

            // Built from the same entity as the sorting entry but through a second map call, so
            // its group and offer models are new instances, separate from those in the sorting
            // entry.
            add(
                MEVT09ItemListUiModel().apply {
                    contentList = listOf(
                        MEVT09AAsyncContentUiModel(
                            recomModelId = model.recomModelId,
                            dataSource = model.dataSource,
                            supplementLogicType = model.supplementLogicType,
                            groups = model.groups?.map { groupInfo ->
                                MEVT09GroupInfoUiModel(
                                    groupId = groupInfo.groupId,
                                    groupNm = groupInfo.groupNm,
                                    brandLogoImgUrl = groupInfo.brandLogoImgUrl,
                                    offerInfo = groupInfo.offerInfo?.let { offerInfo ->
                                        OfferInfoUiModel(
                                            offerCode = offerInfo.offerCode,
                                            offerName = offerInfo.offerName,
                                            dcClsCode = offerInfo.dcClsCode,
                                            dcAmount = offerInfo.dcAmount,
                                            dcRate = offerInfo.dcRate,
                                            ordMinAmount = offerInfo.ordMinAmount,
                                            ordMaxAmount = offerInfo.ordMaxAmount,
                                            maxDcAmount = offerInfo.maxDcAmount,
                                            duplicationYn = offerInfo.duplicationYn,
                                            multiQuantityYn = offerInfo.multiQuantityYn,
                                            fsbApplyYn = offerInfo.fsbApplyYn,
                                            fsbApplyQty = offerInfo.fsbApplyQty,
                                            fsbApplyRemQty = offerInfo.fsbApplyRemQty,
                                            downloadAvlDate = offerInfo.downloadAvlDate,
                                            downloadRemTerm = offerInfo.downloadRemTerm,
                                            downloadAvlCount = offerInfo.downloadAvlCount
                                        )
                                    },
                                    itemInfoList = groupInfo.itemInfoList?.map { it.toUiModel() }
                                )
                            }
                        )
                    )
                }
            )
        }
    }
}
