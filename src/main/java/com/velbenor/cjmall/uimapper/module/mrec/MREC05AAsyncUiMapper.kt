/*
 * Turns an async recommended-product response into the ordered ModuleModel rows of one module: a
 * title row, a category-tab row, then either one carousel model or two-column vertical list rows.
 * convert filters the groups and builds one MREC5AContentUiModel per kept group. That single
 * contentList is shared by the tab row and the body. For LST01, convert picks the selected
 * category and passes it to createVerticalContent, a companion function that lays that category's
 * items out as left/right cells and needs no mapper instance.
 */
package com.velbenor.cjmall.uimapper.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACarousel1StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACarousel2StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACarouselRank1StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACarouselRank2StLevelUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalListRightUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalRankListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalRankListRightUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05SoringTabContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05SortingInfoItem
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC5AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MRECTitleContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.copy
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.toUiModel
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendProductMREC05ProcessManager

class MREC05AAsyncUiMapper(val param: MREC05Parameter) {
    companion object {
        /**
         * A group is kept only when at least this many of its items have an itemInfo whose
         * isValid() returns true.
         */
        private const val MIN_SIZE = 6

        /**
         * Returns null when selectCategoryIndex is out of range, the category's items are null, or
         * the item list is empty.
         */
        fun createVerticalContent(
            isRank: Boolean,
            selectCategoryIndex: Int,
            contentList: List<MREC5AContentUiModel>?,
            tagCd: String,
            dataSource: String?,
            recomId: String?
        ): ArrayList<ModuleModel>? {
            val moduleModelList = ArrayList<ModuleModel>()

            val contentModel = contentList?.getOrNull(selectCategoryIndex) ?: return null
            val items = contentModel.items ?: return null

            items.forEachIndexed { index, item ->
                val isLast = if (items.lastIndex == index || (items.lastIndex - 1 == index && index % 2 == 0)) true else false
                // The column follows parity: index 0 is left, 1 is right, 2 is left, and so on;
                // isRank picks the rank variants.
                val baseMREC05AContentUiModel: BaseMREC05AContentUiModel = if (isRank) {
                    if (index % 2 == 0) {
                        MREC05AVerticalRankListLeftUiModel().also {
                            it.isLast = isLast
                        }
                    } else {
                        MREC05AVerticalRankListRightUiModel().also {
                            it.isLast = isLast
                        }
                    }
                } else {
                    if (index % 2 == 0) {
                        MREC05AVerticalListLeftUiModel().also {
                            it.isLast = isLast
                        }
                    } else {
                        MREC05AVerticalListRightUiModel().also {
                            it.isLast = isLast
                        }
                    }
                }

                baseMREC05AContentUiModel.contentList = listOf(contentModel.copy().apply {
                    this.tagCd = tagCd
                    // apply changes the item object itself, so the same instance in
                    // contentModel.items also receives the 1-based displayItemIndex, datasource
                    // and recomModelId.
                    this.items = listOf(item.apply {
                        displayItemIndex = index + 1
                        datasource = dataSource
                        recomModelId = recomId
                    })
                })
                baseMREC05AContentUiModel.selectCategoryIndex = selectCategoryIndex
                moduleModelList.add(baseMREC05AContentUiModel)


                // An odd item count leaves the last row with only a left cell, so an empty right
                // cell (isEmptyView) is added, still carrying the last item. For example, 5 items
                // give rows (0,1), (2,3) and (4, empty).
                if ((items.size - 1 == index) && (index % 2 == 0)) {
                    val rightUiModel: BaseMREC05AContentUiModel = if (isRank) {
                        MREC05AVerticalRankListRightUiModel().also { it.isLast = true }
                    } else {
                        MREC05AVerticalListRightUiModel().also { it.isLast = true }
                    }
                    rightUiModel.isEmptyView = true
                    rightUiModel.contentList = listOf(contentModel.copy().apply {
                        this.tagCd = tagCd
                        this.items = listOf(item)
                    })
                    moduleModelList.add(rightUiModel)
                }
            }
            return if(moduleModelList.isNotEmpty()) moduleModelList else null
        }
    }

    /**
     * Returns null when no group survives the filter. It also returns null when tnailDispTpCd is
     * none of CAR01, CAR02 or LST01, and then the title and tab rows already built are discarded.
     * selectCategoryId is read only for LST01.
     */
    fun convert(content: MREC05AsyncEntity, selectCategoryId: String?): ArrayList<ModuleModel>? {
        val uiModelList = arrayListOf<ModuleModel>()
        val contentList = arrayListOf<MREC5AContentUiModel>()
        // Groups with null items, or with fewer than MIN_SIZE valid items, are dropped. For
        // example, a group of 8 items where 3 fail isValid() has 5 valid items and is dropped.
        val groups = content.groups?.filter { group ->
            group.items?.filter {
                it.itemInfo?.isValid() == true
            }?.run {
                return@filter (isNotEmpty() && size >= MIN_SIZE)
            } ?: return@filter false
        }

        if (groups.isNullOrEmpty()) {
            return null
        }

        groups.forEachIndexed { index, group ->
            contentList.add(MREC5AContentUiModel().apply {
                tabId = group.groupId
                tabName = group.groupName
                tabSeq = index + 1
                srttbTpCd = param.srttbTpCd
                moduleContentSeq = param.moduleContentSeq
                // The filter only decides which groups stay. Every item of a kept group is mapped
                // here, including items whose itemInfo failed isValid(); displayItemIndex restarts
                // at 1 in each group.
                items = group.items?.mapIndexed { i, item ->
                    item.toUiModel().apply {
                        displayItemIndex = i + 1
                        datasource = content.dataSource
                        recomModelId = content.recomId
                    }
                }
                tagCd = param.tagCd
            })
        }

        // When both titles are non-empty they are joined on two lines. Otherwise a non-empty
        // recomTitle1 is used ahead of recomTitle2.
        val combinedTitle = if (!content.recomTitle1.isNullOrEmpty() && !content.recomTitle2.isNullOrEmpty()) {
            "${content.recomTitle1}\n${content.recomTitle2}"
        } else {
            content.recomTitle1?.takeIf { it.isNotEmpty() } ?: content.recomTitle2
        }

        // The title row is always the first entry; MREC05ATitleUiModel wraps the single
        // MRECTitleContentUiModel.
        uiModelList.add(MRECTitleContentUiModel(
            recomId = content.recomId,
            dataSource = content.dataSource,
            recomType = content.recomType,
            recomTitle1 = content.recomTitle1,
            recomTitle2 = content.recomTitle2,
            recomSubTitle1 = content.recomSubTitle1,
            tooltipUseYn = content.tooltipUseYn,
            tooltipContents = content.tooltipContents,
            tooltipType = content.tooltipType,
            displayTit = combinedTitle,
            moduleContentSeq = param.moduleContentSeq,
            tagCd = param.tagCd
        ).let {
            MREC05ATitleUiModel().apply {
                this.contentList = listOf(it)
            }
        })

        val uiModel =  MREC05ACategoryUiModel()
        val sortingTabInfoList = arrayListOf<SortingTabInfo>()
        val sortingInfoItemList = arrayListOf<MREC05SortingInfoItem>()
        // Tabs are built from the kept groups, like contentList
        groups.mapIndexed { index, item ->
            val sortingTabInfo = SortingTabInfo(
                tabId = item.groupId,
                tabName = when (param.srttbTpCd) {
                    "T" -> {item.groupName}
                    else -> {null}
                },
                tabSelectedIconUrl = when (param.srttbTpCd) {
                    "I" -> {item.groupImgUrl}
                    else -> {null}
                },
                tabUnselectedIconUrl = when (param.srttbTpCd) {
                    "I" -> {item.groupImgUrl}
                    else -> {null}
                },
                frontDpSeq = index + 1
            )
            // srttbTpCd "T" fills only tabName, and "I" uses groupImgUrl for both the selected and
            // unselected icons. Any other code leaves all three null. frontDpSeq is 1-based in
            // kept-group order.
            sortingTabInfoList.add(sortingTabInfo)
            sortingInfoItemList.add(MREC05SortingInfoItem(sortingTabInfo, item.items?.map { it.toUiModel() }))
        }
        // sortingInfoItem receives contentList, so tab i and contentList[i] describe the same
        // group; the body below reads this same list.
        uiModel.contentList = listOf(MREC05SoringTabContentUiModel(
            sortingTabInfo = sortingTabInfoList,
            sortingInfoItem = contentList,
            moduleContentSeq = param.moduleContentSeq,
            tagCd = param.tagCd,
            tnailDispTpCd = param.tnailDispTpCd,
            dataSource = content.dataSource,
            recomId = content.recomId,
            isUseSortingTab = param.isUseSortingTab
        ))
        uiModelList.add(uiModel)

        // CAR01 and CAR02 give a one- or two-level carousel, using the rank variant when rankUseYn
        // is "Y". LST01 gives null here and is built as vertical rows below.
        val targetUiModel: ModuleUiModel<MREC5AContentUiModel>? = when (param.tnailDispTpCd) {
            MRECDisplayType.CAR01.type -> {
                when (param.rankUseYn) {
                    "Y" -> MREC05ACarouselRank1StLevelUiModel()
                    else -> MREC05ACarousel1StLevelUiModel()
                }
            }

            MRECDisplayType.CAR02.type -> {
                when (param.rankUseYn) {
                    "Y" -> MREC05ACarouselRank2StLevelUiModel()
                    else -> MREC05ACarousel2StLevelUiModel()
                }
            }

            MRECDisplayType.LST01.type -> null
            else -> return null
        }

        if(param.tnailDispTpCd == MRECDisplayType.LST01.type) {
            // Stays 0, the first category, when selectCategoryId is null, empty or not found.
            var selectIndex = 0
            if (!selectCategoryId.isNullOrEmpty()) {
                // indexOfFirst gives -1 when no tabId matches; findIndex is null only when the
                // category row has no content list.
                val findIndex = uiModel.contentList?.firstOrNull()?.sortingInfoItem?.indexOfFirst { it.tabId == selectCategoryId }
                findIndex?.let { index ->
                    if (index < 0) {
                        // When the requested category is absent (for example, its group was
                        // filtered out), the process registered for RECOMMENDED_PRODUCT_MREC05A is
                        // told to select the first tab's id, in line with index 0. Nothing is sent
                        // if that process is missing or is not a
                        // RecommendProductMREC05ProcessManager.
                        ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A)?.let { process ->
                            (process as? RecommendProductMREC05ProcessManager)?.let { manager ->
                                manager.selectListItemPosition(
                                    tagCd = param.tagCd,
                                    tabId = uiModel.contentList?.firstOrNull()?.sortingInfoItem?.getOrNull(0)?.tabId
                                )
                            }
                        }
                    } else {
                        selectIndex = index
                    }
                }
            }

            // A null result adds no rows, so the result then holds only the title and tab rows.
            createVerticalContent(
                isRank = param.rankUseYn == "Y",
                selectCategoryIndex = selectIndex,
                contentList = contentList,
                tagCd = param.tagCd,
                dataSource = content.dataSource,
                recomId = content.recomId
            )?.let { uiModelList.addAll(it) }
        } else if (targetUiModel != null) {
            // A carousel receives every category at once rather than one selected category.
            targetUiModel.contentList = contentList
            uiModelList.add(targetUiModel)
        }

        return uiModelList
    }
}
