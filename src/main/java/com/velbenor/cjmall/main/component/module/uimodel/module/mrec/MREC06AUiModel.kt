/*
 * Builds the MREC06A rows shown while content is loading, and copies and compares tab content
 * models. toLoadingAndEmptyContentUiModel walks each tab entity and emits a loading row and a top
 * area row, and also a carousel row for the carousel display type. The top area and carousel rows
 * of one tab share one selected-tab LiveData. copy and issContentSame cover the same eleven
 * content fields. A single item entity maps to an item content model holding rank, flag and media.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncItemEntity
import com.velbenor.cjmall.main.component.module.uimodel.common.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 공통 컨텐츠 UIMODEL 복제
 */
fun MREC6AContentUiModel.copy(): MREC6AContentUiModel {
    // Non-list fields are assigned as they are, so any mutable objects among them are shared. The
    // constents list and its items are rebuilt.
    return MREC6AContentUiModel().also {
        it.moduleContentSeq = moduleContentSeq
        it.tabId = tabId
        it.tabName = tabName
        it.repItemInfo = repItemInfo
        it.repFlagValue = repFlagValue
        it.tagCd = tagCd
        it.recomTypeCd = recomTypeCd
        it.tnailDispTpCd = tnailDispTpCd
        it.rankUseYn = rankUseYn
        it.srttbTpCd = srttbTpCd
        // A null list stays null. Each new item carries only the ten fields set below, and any
        // other item property keeps its default.
        it.constents = constents?.map { oldItem ->
            MREC06ItemContentUiModel().also { newItem ->
                newItem.rank = oldItem.rank
                newItem.flagInfo = oldItem.flagInfo
                newItem.mediaInfo = oldItem.mediaInfo
                newItem.displayItemIndex = oldItem.displayItemIndex
                newItem.recomTypeCd = oldItem.recomTypeCd
                newItem.datasource = oldItem.datasource
                newItem.recomModelId = oldItem.recomModelId
                newItem.tabName = oldItem.tabName
                newItem.tabId = oldItem.tabId
                newItem.isTextTabType = oldItem.isTextTabType
            }
        }
    }
}

/**
 * True only if newItem is non-null and all eleven fields match by ==. The constents lists are
 * compared element by element in order, so a null list and an empty list differ.
 */
fun MREC6AContentUiModel.issContentSame(newItem: MREC6AContentUiModel?): Boolean {
    return newItem?.let {
        moduleContentSeq == it.moduleContentSeq &&
            tabId == it.tabId &&
            tabName == it.tabName &&
            repItemInfo == it.repItemInfo &&
            repFlagValue == it.repFlagValue &&
            tagCd == it.tagCd &&
            recomTypeCd == it.recomTypeCd &&
            tnailDispTpCd == it.tnailDispTpCd &&
            rankUseYn == it.rankUseYn &&
            srttbTpCd == it.srttbTpCd &&
            constents == it.constents
    } ?: false
}

/**
 * 비동기 빈 데이터 UIMODEL 생성
 */
fun MREC06AEntity.toLoadingAndEmptyContentUiModel(): List<ModuleModel> {
    // This local name shadows the entity's contentList, which is why the entity list is read as
    // this.contentList.
    val contentList = mutableListOf<ModuleModel>()
    // Converted once and shared by every row built below; null when the entity has none.
    val moduleBaseInfoUiModel = moduleBaseInfo?.toUiModel()

    this.contentList?.forEachIndexed { index, entity ->
        val moduleContentSeq = (index + 1).toString()
        // For example, modulId 100, recomTpCd A, tnailDispTpCd X and rankUseYn Y give 100_A_X_Y. A
        // null part appears as the text null.
        val tagCd =
            "${moduleBaseInfoUiModel?.modulId}_${entity.recomTpCd}_${entity.tnailDispTpCd}_${entity.rankUseYn}"
        // A new LiveData per entity, starting at position 0. Giving it to both the top area and
        // the carousel lets each see the other's tab change.
        val selectTabPos = MutableLiveData(0)
        // Any other display type adds no rows for this entity.
        when (entity.tnailDispTpCd) {
            MRECDisplayType.CAR01.type -> {
                val uiModelList: ArrayList<BaseMREC06AContentUiModel> = arrayListOf()
                // Y picks the ranked carousel, and any other value, including null, picks the
                // plain one.
                if (entity.rankUseYn == "Y") uiModelList.add(MREC06ACarouselRank1StLevelUiModel())
                else uiModelList.add(MREC06ACarousel1StLevelUiModel())

                // The loading row comes first. Null rankUseYn and srttbTpCd become N and T here,
                // and the sorting tab is on only for an exact Y.
                MREC06ALoadingUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfoUiModel
                    this.contentList = listOf(
                        MREC06ALoadingContentUiModel(
                            tagCd = tagCd,
                            moduleContentSeq = moduleContentSeq,
                            recomTypeCd = entity.recomTpCd,
                            tnailDispTpCd = entity.tnailDispTpCd,
                            rankUseYn = entity.rankUseYn ?: "N",
                            srttbTpCd = entity.srttbTpCd ?: "T",
                            isUseSortingTab = entity.srttbUseYn == "Y"
                        )
                    )
                }.also { contentList.add(it) }

                // The top area row comes second. Its module type is image only when srttbTpCd is
                // I.
                MREC06ATopAreaComponentUiModel().apply {
                    this.selectTabPos = selectTabPos
                    this.moduleBaseInfo = moduleBaseInfoUiModel
                    this.contentList = listOf(
                        MRECTitleCategoryReqItemContentUiModel(
                            tnailDispTpCd = entity.tnailDispTpCd,
                            isImageCategoryType = entity.srttbTpCd == "I",
                            moduleContentSeq = moduleContentSeq,
                            tagCd = tagCd,
                            isUseSortingTab = entity.srttbUseYn == "Y"
                        )
                    )
                }.also { contentList.add(it) }

                // The carousel gets the raw nullable codes, without the loading row's N and T
                // defaults.
                uiModelList.firstOrNull()?.apply {
                    this.moduleBaseInfo = moduleBaseInfoUiModel
                    this.contentList = listOf(
                        MREC6AContentUiModel().also {
                            it.moduleContentSeq = moduleContentSeq
                            it.tagCd = tagCd
                            it.recomTypeCd = entity.recomTpCd
                            it.tnailDispTpCd = entity.tnailDispTpCd
                            it.rankUseYn = entity.rankUseYn
                            it.srttbTpCd = entity.srttbTpCd
                        }
                    )
                    this.selectTabPos = selectTabPos
                }

                if (entity.tnailDispTpCd != MRECDisplayType.GRD01.type) {
                    contentList.addAll(uiModelList)
                }
            }

            // A grid tab gets only the loading and top area rows.
            MRECDisplayType.GRD01.type -> {
                MREC06ALoadingUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfoUiModel
                    this.contentList = listOf(
                        MREC06ALoadingContentUiModel(
                            tagCd = tagCd,
                            moduleContentSeq = moduleContentSeq,
                            recomTypeCd = entity.recomTpCd,
                            tnailDispTpCd = entity.tnailDispTpCd,
                            rankUseYn = entity.rankUseYn ?: "N",
                            srttbTpCd = entity.srttbTpCd ?: "T",
                            isUseSortingTab = entity.srttbUseYn == "Y"
                        )
                    )
                }.also { contentList.add(it) }

                MREC06ATopAreaComponentUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfoUiModel
                    this.selectTabPos = selectTabPos
                    this.contentList = listOf(
                        MRECTitleCategoryReqItemContentUiModel(
                            tnailDispTpCd = entity.tnailDispTpCd,
                            isImageCategoryType = entity.srttbTpCd == "I",
                            moduleContentSeq = moduleContentSeq,
                            tagCd = tagCd,
                            isUseSortingTab = entity.srttbUseYn == "Y"
                        )
                    )
                }.also { contentList.add(it) }
            }
        }
    }

    // Empty when the entity has no content list.
    return contentList
}

fun MREC06AsyncItemEntity.toUiModel(): MREC06ItemContentUiModel {
    val uiModel = MREC06ItemContentUiModel()
    uiModel.rank = rank
    // The flag object is never null. Its value and type are null when the entity has no flag info.
    uiModel.flagInfo = MRECFlagInfo().also {
        it.flagValue = flagInfo?.flagValue
        it.flagType = flagInfo?.flagType
    }
    // Other item fields keep their defaults.
    uiModel.mediaInfo = mediaInfo?.toUiModel()
    return uiModel
}
