/*
 * Turns an MREC05A entity into a flat list of module UI models, one group per content entry that
 * has a supported thumbnail display type. Each group holds, in order, a loading placeholder, a
 * title, a sorting-tab category model and at most one item model chosen by display type and rank
 * flag. All models in a group share one tag code, one content sequence and one selectTabPos
 * LiveData, so a tab change made through the category model is seen by the item model. The file
 * also copies content UI models and maps async item entities to item UI models.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * MREC05A 모듈 Entity --> UiModel
 */
internal fun MREC05AEntity.toLoadingAndEmptyContentUiModel(): List<ModuleModel> {
    val dataList = mutableListOf<ModuleModel>()
    // Converted once and set on every model built below.
    val moduleBaseInfo = moduleBaseInfo?.toUiModel()
    contentList?.forEachIndexed { index, content ->
        val tagCd = "${moduleBaseInfo?.modulId}_${content.recomTpCd}_${content.tnailDispTpCd}_${content.rankUseYn}"
        // A new LiveData for each content entry, starting at tab 0; the category model and the
        // item model of the same group hold this same instance.
        val selectTabPos = MutableLiveData<Int>(0)

        // A content entry with a null display type adds nothing to the list.
        content.tnailDispTpCd?.let { tnailDispCd ->
            val baseItemUiModel = mutableListOf<BaseMREC05AContentUiModel>().apply {
                // For CAR01 and CAR02, rankUseYn "Y" picks the rank variant. LST01 leaves the list
                // empty, so that group gets loading, title and category models but no item model.
                // Any other type leaves the let block, so no model at all is added for that entry.
                when (tnailDispCd) {
                    MRECDisplayType.CAR01.type -> {
                        if(content.rankUseYn == "Y") {
                            add(MREC05ACarouselRank1StLevelUiModel())
                        } else {
                            add(MREC05ACarousel1StLevelUiModel())
                        }
                    }
                    MRECDisplayType.CAR02.type -> {
                        if(content.rankUseYn == "Y") {
                            add(MREC05ACarouselRank2StLevelUiModel())
                        } else {
                            add(MREC05ACarousel2StLevelUiModel())
                        }
                    }
                    MRECDisplayType.LST01.type -> {

                    } else -> {
                        // unsupported display type: skip this content
                        return@let
                    }
                }
            }

            // The sequence is 1-based on the position in contentList, so a skipped entry still
            // uses a number: index 2 gives "3".
            val moduleContentSeq = (index + 1).toString()

            // A null rankUseYn becomes "N" and a null srttbTpCd becomes "T" here only. The other
            // models get the raw values.
            dataList.add(
                MREC05ALoadingUiModel()
                    .apply {
                        this.moduleBaseInfo = moduleBaseInfo
                        contentList = listOf(
                            MREC05ALoadingContentUiModel(
                                tagCd = tagCd,
                                moduleContentSeq = moduleContentSeq,
                                recomTypeCd = content.recomTpCd,
                                tnailDispTpCd = content.tnailDispTpCd,
                                rankUseYn = content.rankUseYn ?: "N",
                                srttbTpCd = content.srttbTpCd ?: "T",
                                isUseSortingTab = content.srttbUseYn == "Y"
                            )
                        )
                    }
            )

            dataList.add(
                MREC05ATitleUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfo
                    contentList = listOf(
                        MRECTitleContentUiModel(moduleContentSeq = moduleContentSeq).apply {
                            this.tagCd = tagCd
                        }
                    )
                }
            )

            dataList.add(
                MREC05ACategoryUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfo
                    contentList = listOf(
                        MREC05SoringTabContentUiModel(
                            tagCd = tagCd,
                            moduleContentSeq = moduleContentSeq,
                            tnailDispTpCd = tnailDispCd
                        )
                    )

                    isRankingType = content.rankUseYn == "Y"
                    this.selectTabPos = selectTabPos
                    this.selectTabCateId = contentList?.firstOrNull()?.sortingTabInfo?.firstOrNull()?.tabId
                    // Checks the raw srttbTpCd, so a null value is not treated as "I".
                    this.isImageCategoryType = content.srttbTpCd == "I"
                }
            )

            baseItemUiModel.firstOrNull()?.apply {
                this.moduleBaseInfo = moduleBaseInfo

                val item = MREC5AContentUiModel().apply {
                    this.moduleContentSeq = moduleContentSeq
                    this.tagCd = tagCd
                    this.recomTypeCd = content.recomTpCd
                    this.tnailDispTpCd = content.tnailDispTpCd
                    this.rankUseYn = content.rankUseYn
                    this.srttbTpCd = content.srttbTpCd
                }
                this.contentList = listOf(item)
                this.selectTabPos = selectTabPos
            }

            // Added after the category model, so the group order is loading, title, category,
            // item.
            baseItemUiModel.forEach {
                dataList.add(it)
            }
        }
    }

    return dataList
}

/**
 * Makes a shallow copy: items points to the same object as in the source.
 */
internal fun MREC5AContentUiModel.copy(): MREC5AContentUiModel = MREC5AContentUiModel().apply {
        moduleContentSeq = this@copy.moduleContentSeq
        tabId = this@copy.tabId
        tabName = this@copy.tabName
        items = this@copy.items
        tagCd = this@copy.tagCd
        recomTypeCd = this@copy.recomTypeCd
        tnailDispTpCd = this@copy.tnailDispTpCd
        srttbTpCd = this@copy.srttbTpCd
}

fun MREC05AsyncItemEntity.toUiModel(): MREC05AItemUiModel {
    return MREC05AItemUiModel().apply {
        itemCd = this@toUiModel.itemCd
        rank = this@toUiModel.rank

        // flagInfo is always a new object, even when the source has no flag info; its fields are
        // then null.
        flagInfo = MRECFlagInfo().apply {
            this.flagValue = this@toUiModel.flagInfo?.flagValue
            this.flagType = this@toUiModel.flagInfo?.flagType
        }
        itemInfo = this@toUiModel.itemInfo?.toUiModel()
    }
}
