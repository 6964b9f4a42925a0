/*
 * Turns an asynchronously fetched MREC06 recommendation response into the ordered module models a
 * screen renders: first a top-area model with the title and the sorting tabs, then either one
 * carousel model or one row model per item of the selected tab. convert keeps the usable groups
 * and builds one MREC6AContentUiModel per group. That same list feeds the tab header, the carousel
 * and the grid rows, so a tab's index lines up everywhere. The display type in MREC06Parameter
 * picks the branch: CAR01 adds a carousel, GRD01 passes the selected tab to createVerticalContent,
 * and any other type makes convert return null. In the grid branch, a category id that matches no
 * tab falls back to the first tab, and that tab's id is handed to the recommended-video process
 * manager.
 */
package com.velbenor.cjmall.uimapper.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoMediaType
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ACarousel1StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ACarouselRank1StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListLeftVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListRightUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListRightVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListLeftVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListRightUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListRightVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06RepFlagInfo
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06SoringTabContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06SortingInfoItem
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC6AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MRECTitleCategoryReqItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MRECTitleContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.copy
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendVideoMREC06ProcessManager

/**
 * Holds no state besides param, which supplies the display type, tab type, ranking flag and tagCd
 * read on every conversion.
 */
class MREC06AAsyncUiMapper(val param: MREC06Parameter) {

    /**
     * Returns null when no group survives filtering or when the display type is neither CAR01 nor
     * GRD01. Otherwise the list starts with the top-area model. selectCategoryId only matters for
     * GRD01.
     */
    fun convert(content: MREC06AsyncEntity, selectCategoryId: String?): ArrayList<ModuleModel>? {
        val modelList = arrayListOf<ModuleModel>()
        val itemList = arrayListOf<MREC6AContentUiModel>()

        // GRD01 keeps every group. Other types drop a group whose contents hold fewer than
        // MIN_SIZE valid itemInfoList entries in total. For example, two contents with two valid
        // items each give 4 and the group is kept, while a total of 3 drops it. A content without
        // mediaInfo counts as zero.
        val listInfoEntity = if (param.tnailDispTpCd == MRECDisplayType.GRD01.type) {
            content.groups
        } else {
            content.groups?.filter {
                (it.contents)?.map { item ->
                    item.mediaInfo?.itemInfoList?.filter {
                        it.isValid()
                    } ?: emptyList()
                }?.flatMap { it }?.size ?: 0 >= MIN_SIZE
            }
        }

        // Covers a response without groups as well as one where the size filter removed every
        // group.
        if(listInfoEntity.isNullOrEmpty()) {
            return null
        }

        // Group order becomes tab order, and the same index is used later for the sorting tabs and
        // for the selected grid category.
        listInfoEntity.forEachIndexed { indexOfTab, groupsEntity ->
            val tempIndex = indexOfTab + 1

            val mrecContentUiModel = MREC6AContentUiModel().apply {
                tabId = groupsEntity.groupId
                tabName = groupsEntity.groupName
                srttbTpCd = param.srttbTpCd
                moduleContentSeq = param.moduleContentSeq
                repItemInfo = groupsEntity.itemInfo?.toUiModel()
                repFlagValue = groupsEntity.flagValue

                // displayItemIndex is the 1-based position inside the tab and tabSeq is the
                // 1-based tab position. The third content of the second tab gets displayItemIndex
                // 3 and tabSeq 2. If a group has null contents, constents stays null.
                val mrecItemContentUiModelList = groupsEntity.contents?.mapIndexed { index, itemsEntity ->
                    val mrecItemContentUiModel = itemsEntity.toUiModel()
                    mrecItemContentUiModel.apply {
                        displayItemIndex = index + 1
                        recomTypeCd = param.recomTypeCd
                        datasource = content.dataSource
                        recomModelId = content.recomId
                        tabId = groupsEntity.groupId
                        tabName = groupsEntity.groupName
                        // Only the tab type "T" marks items as text-tab items. "I" and any other
                        // code leave this false.
                        isTextTabType = param.srttbTpCd == "T"
                        tabSeq = tempIndex
                    }
                    mrecItemContentUiModel
                }
                constents = mrecItemContentUiModelList
                tagCd = param.tagCd
            }
            itemList.add(mrecContentUiModel)
        }

        // Both titles on two lines when both exist, otherwise whichever is set
        val title = if (!content.recomTitle1.isNullOrEmpty() && !content.recomTitle2.isNullOrEmpty()) {
            content.recomTitle1 + "\n" + content.recomTitle2
        } else {
            // Reached when at least one title is null or empty. A recomTitle1 of "" fails takeIf,
            // so recomTitle2 is used, and that may itself be null.
            content.recomTitle1?.takeIf { it.isNotEmpty() } ?: content.recomTitle2
        }

        val mrecContentReqItemUiModel = MRECTitleCategoryReqItemContentUiModel()
        // Receives both raw titles as well as the combined title built above.
        mrecContentReqItemUiModel.titleContentUiModel = MRECTitleContentUiModel(
            content.recomId,
            content.dataSource,
            content.recomType,
            content.recomTitle1,
            content.recomTitle2,
            content.recomSubTitle1,
            title,
            content.tooltipUseYn,
            content.tooltipContents,
            content.tooltipType,
            param.moduleContentSeq,
            param.tagCd
        )

            // One sorting tab per kept group, built in the same order as itemList, so frontDpSeq
            // equals tabSeq.
            val sortingTabInfoList = arrayListOf<SortingTabInfo>()
            //카테고리 컨트롤
            val infoItemList = arrayListOf<MREC06SortingInfoItem>()
            listInfoEntity.mapIndexed { index, groupsEntity ->
                val tempIndex = index + 1

                // "T" sets only the name, and "I" uses the same image URL for the selected and
                // unselected icons. Any other srttbTpCd leaves just tabId and frontDpSeq.
                val sortingTabInfo = SortingTabInfo(
                    tabId = groupsEntity.groupId,
                    tabName = if (param.srttbTpCd == "T") groupsEntity.groupName else null,
                    tabUnselectedIconUrl = if (param.srttbTpCd == "I") groupsEntity.groupImgUrl else null,
                    tabSelectedIconUrl = if (param.srttbTpCd == "I") groupsEntity.groupImgUrl else null,
                    frontDpSeq = tempIndex
                )
                sortingTabInfoList.add(sortingTabInfo)
                val orderInfoItem = MREC06SortingInfoItem(
                    sortingInfo = sortingTabInfo,
                    items = groupsEntity.contents?.map {
                        it.toUiModel()
                    }
                )
                infoItemList.add(orderInfoItem)
            }

            // These two lists run parallel to the tabs, so index n describes tab n. Entries may be
            // null where a group has no itemInfo or flagValue.
            val repItemUiModelList = itemList.map {
                it.repItemInfo
            }
            val repFlagValueList = itemList.map {
                MREC06RepFlagInfo(repFlagValue = it.repFlagValue)
            }


            // sortingInfoItem receives itemList itself, which is what the GRD01 branch searches by
            // tabId to find the selected category index.
            val mrecHeaderModel = MREC06SoringTabContentUiModel(
                sortingTabInfo = sortingTabInfoList,
                sortingInfoItem = itemList,
                moduleContentSeq = param.moduleContentSeq,
                tagCd = param.tagCd,
                tnailDispTpCd = param.tnailDispTpCd,
                dataSource = content.dataSource,
                recomId = content.recomId
            )

            mrecContentReqItemUiModel.categoryContentUiModel = mrecHeaderModel
            mrecContentReqItemUiModel.repItemUiModelList = repItemUiModelList
            mrecContentReqItemUiModel.repFlagValueList = repFlagValueList
            mrecContentReqItemUiModel.moduleContentSeq = param.moduleContentSeq
            mrecContentReqItemUiModel.tnailDispTpCd = param.tnailDispTpCd
            mrecContentReqItemUiModel.isUseSortingTab = param.isUseSortingTab
            mrecContentReqItemUiModel.tagCd = param.tagCd
            mrecContentReqItemUiModel.dataSource = content.dataSource
            mrecContentReqItemUiModel.recomId = content.recomId
            // Ranking and image-tab flags are derived from the single-letter codes "Y" and "I".
            // Any other value counts as false.
            mrecContentReqItemUiModel.isRankingType = param.rankUseYn == "Y"
            mrecContentReqItemUiModel.isImageCategoryType = param.srttbTpCd == "I"

        val topAreaModel = MREC06ATopAreaComponentUiModel()
        topAreaModel.contentList = listOf(mrecContentReqItemUiModel)
        // Uses the tab at selectTabPos, or the first tab when that position is null. getOrNull
        // yields a null id instead of throwing when the position is past the last tab.
        topAreaModel.selectTabCateId = mrecHeaderModel.sortingTabInfo?.getOrNull(topAreaModel.selectTabPos?.value?:0)?.tabId
        modelList.add(topAreaModel)

        // Picks the carousel class for CAR01 up front, ranking or plain by rankUseYn. GRD01 needs
        // no single model here because its rows come from createVerticalContent.
        val verticalModel: BaseMREC06AContentUiModel? = when (param.tnailDispTpCd) {
            MRECDisplayType.CAR01.type -> {
                if (param.rankUseYn == "Y") {
                    MREC06ACarouselRank1StLevelUiModel()
                } else {
                    MREC06ACarousel1StLevelUiModel()
                }
            }
            MRECDisplayType.GRD01.type -> {
                null
            }
            else -> {
                // Any other display type returns null from convert, discarding the top-area model
                // already added to modelList.
                return null
            }
        }

        when (param.tnailDispTpCd) {
            MRECDisplayType.CAR01.type -> {
                // The carousel gets every tab's content at once, unlike the grid, which shows only
                // the selected tab.
                verticalModel?.apply {
                    contentList = itemList
                    modelList.add(this)
                }
            }
            MRECDisplayType.GRD01.type -> {
                // A null or empty id selects tab 0. A null sortingInfoItem also falls back to 0.
                val selectCategory = if (selectCategoryId.isNullOrEmpty()) {
                    0
                } else {
                    mrecHeaderModel.sortingInfoItem?.indexOfFirst { it.tabId == selectCategoryId }
                        ?: 0
                }.let {
                    // indexOfFirst gives -1 when no tab matches the id. In that case tab 0 is
                    // used, and the first tab's id is passed to the recommended-video process
                    // manager for this tagCd.
                    if(it < 0) {
                        ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_VIDEO_MREC06A).let {
                            (it as? RecommendVideoMREC06ProcessManager)?.selectGridCategoryId(param.tagCd, mrecHeaderModel.sortingInfoItem?.getOrNull(0)?.tabId)
                            0
                        }
                    } else {
                        it
                    }
                }
                // Builds the grid rows for the selected tab only. A null result adds nothing,
                // leaving the top area as the only model.
                val verticalItems = createVerticalContent(
                    isRank = param.rankUseYn == "Y",
                    selectCategoryIndex = selectCategory,
                    contentList = itemList,
                    tagCd = param.tagCd
                )
                verticalItems?.let { modelList.addAll(it) }
            }
            else -> Unit
        }

        return modelList
    }

    companion object {
        /**
         * Minimum number of valid items a group needs for non-GRD01 display types.
         */
        private const val  MIN_SIZE = 4

        /**
         * Expands one tab into row models, alternating left for even indexes and right for odd
         * ones, so two models form one visual row. Returns null instead of an empty list when the
         * index is out of range or the tab has no items.
         */
        fun createVerticalContent(
            isRank: Boolean,
            selectCategoryIndex: Int,
            contentList: List<MREC6AContentUiModel>?,
            tagCd: String
        ): ArrayList<ModuleModel>? {
            val modelList = ArrayList<ModuleModel>()
            val content = contentList?.getOrNull(selectCategoryIndex)
            content?.constents?.forEachIndexed { index, item ->
                // With an even count the last two items count as the last row, otherwise only the last
                val lastIndex = content.constents?.lastIndex ?: 0
                // With 4 items lastIndex is 3, so indexes 3 and 2 are marked last. With 5 items
                // lastIndex is 4, which is even, so only index 4 is marked last.
                val isLast = index == lastIndex || (index == lastIndex - 1 && lastIndex % 2 == 1)
                // Ranking and plain lists use separate classes. A media type other than IMAGE,
                // including a missing mediaInfo, selects the video variant.
                val model: BaseMREC06AContentUiModel = when {
                    isRank ->
                        when {
                            index % 2 == 0 -> {
                                when {
                                    item.mediaInfo?.mediaType == MediaInfoMediaType.IMAGE.mediaType -> {
                                        MREC06AVerticalRankListLeftUiModel().apply {
                                            this.isLast = isLast
                                        }
                                    }

                                    else -> MREC06AVerticalRankListLeftVideoUiModel().apply {
                                        this.isLast = isLast
                                    }
                                }
                            }

                            else -> {
                                when {
                                    item.mediaInfo?.mediaType == MediaInfoMediaType.IMAGE.mediaType -> {
                                        MREC06AVerticalRankListRightUiModel().apply {
                                            this.isLast = isLast
                                        }
                                    }

                                    else -> MREC06AVerticalRankListRightVideoUiModel().apply {
                                        this.isLast = isLast
                                    }
                                }
                            }
                        }
                    else ->
                        when {
                            index % 2 == 0 -> {
                                when {
                                    item.mediaInfo?.mediaType == MediaInfoMediaType.IMAGE.mediaType -> {
                                        MREC06AVerticalListLeftUiModel().apply {
                                            this.isLast = isLast
                                        }
                                    }

                                    else -> MREC06AVerticalListLeftVideoUiModel().apply {
                                        this.isLast = isLast
                                    }
                                }
                            }
                            else -> {
                                when {
                                    item.mediaInfo?.mediaType == MediaInfoMediaType.IMAGE.mediaType -> {
                                        MREC06AVerticalListRightUiModel().apply {
                                            this.isLast = isLast
                                        }
                                    }

                                    else -> MREC06AVerticalListRightVideoUiModel().apply {
                                        this.isLast = isLast
                                    }
                                }
                            }
                        }
                }
                // Each row model gets its own copy of the tab content with constents narrowed to
                // just this item and tagCd overwritten.
                model.contentList = listOf(
                    content.copy().apply {
                        this.tagCd = tagCd
                        this.constents = listOf(item)
                    }
                )
                // displayIndex is 1-based, and every row also records which tab it came from.
                model.displayIndex = index + 1
                model.selectCategoryIndex = selectCategoryIndex
                modelList.add(model)

                // Fires only for an odd item count, where the final item sits alone on the left.
                // With 5 items, index 4 is even and last, so an empty right cell is appended.
                if ((contentList.getOrNull(selectCategoryIndex)?.constents?.size?.minus(1) == index)
                    && (index % 2 == 0)
                ) {
                    val emptyModel: BaseMREC06AContentUiModel = when(isRank) {
                        true -> MREC06AVerticalRankListRightUiModel().apply { this.isLast = true }
                        else -> MREC06AVerticalListRightUiModel().apply { this.isLast = true }
                    }
                    // The filler reuses the last item's content but is flagged isEmptyView and
                    // isLast so the row renders balanced.
                    emptyModel.isEmptyView = true
                    emptyModel.contentList = listOf(
                        content.copy().apply {
                            this.tagCd = tagCd
                            this.constents = listOf(item)
                        }
                    )
                    modelList.add(emptyModel)
                }
            }
            return if (modelList.isEmpty()) null else modelList
        }
    }
}
