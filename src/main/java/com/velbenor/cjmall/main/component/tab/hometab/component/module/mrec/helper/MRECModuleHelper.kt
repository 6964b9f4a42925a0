/*
 * Keeps the home tab's recommended-product (MREC05) and recommended-video (MREC06) rows in
 * HomeDisplayViewModel's module list in step with recommendation data. Each
 * update...WithRecommendData call first invokes listener registration with the matching process
 * manager. It then patches, in place, the loading, title or top-area, category and content rows
 * found by tagCd. Later deliveries through that listener repeat the category or top-area patch and
 * the content patch. The ...SelectedData calls swap only one tag's content rows. Indices of rows
 * patched in place go to notifyModuleIndexLiveData, while rows that change in number go through
 * the two private extensions at the end, each followed by updateModuleList.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.helper

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECDisplayType
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendProductMREC05ProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecommendVideoMREC06ProcessManager
import com.velbenor.common.util.OShoppingLog

import unnamed.NotifyIndexLiveData

/**
 * 추천 상품(MREC05), 추천 영상(MREC06) 모듈 갱신 헬퍼
 */
class MRECModuleHelper constructor(
    val viewModel: HomeDisplayViewModel,
    val notifyModuleIndexLiveData : NotifyIndexLiveData
) {

    /**
     * MREC05A_Content 전용 유틸 - 데이터 수신 리스너 등록 (데이터 수신 시 Category, Content 모듈 업데이트)
     */
    private fun receiveREC05AsyncData(
        homeTabId: String,
        processPK: String,
        tnailDispTpCd: String
    ) {
        // A listener is added only when the singleton returns a process for
        // RECOMMENDED_PRODUCT_MREC05A and that process is a RecommendProductMREC05ProcessManager;
        // otherwise the call does nothing.
        ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A)?.let {
            // The callback is registered together with homeTabId and processPK.
            val listenerData =
                RecommendProductMREC05ProcessManager.MREC05ListenerData(
                    homeTabId,
                    processPK,
                    object :
                        RecommendProductMREC05ProcessManager.RecommendProductMREC05ProcessManagerListener {
                        // Expects newModuleDataList in the same layout as
                        // updateREC05AContentWithRecommendData: index 1 is a
                        // MREC05ACategoryUiModel and index 2 onward are content models; index 0 is
                        // not read here.
                        override fun onReceiveMREC05Data(
                            tagCd: String,
                            newModuleDataList: ArrayList<ModuleModel>
                        ) {
                            // An empty delivery changes nothing, not even error states.
                            if(newModuleDataList.isNullOrEmpty()) return

                            val viewModel = viewModel
                            val tnailDispTpCd = tnailDispTpCd

                            // A set, so an index added twice is reported once; only rows patched
                            // in place go here, and rows inserted or removed by the list-type path
                            // are not listed.
                            val indexList = hashSetOf<Int>()
                            // All work below uses the current module list data; when that is null
                            // the delivery is dropped without any notification.
                            viewModel.moduleList.value?.data?.let { oldList ->
                                //================================================
                                // Title
                                //================================================
                                var dataIndex = oldList.indexOfFirst {
                                    (it is MREC05ATitleUiModel) && (it.contentList?.firstOrNull()?.run {
                                        // Rows are matched by the tagCd of the first entry of
                                        // their contentList, so a row with a null or empty
                                        // contentList never matches.
                                        this.tagCd == tagCd
                                    } ?: false)
                                }
                                // The title row is read only for its moduleBaseInfo, which is
                                // later stamped onto list-type content rows; it stays null when no
                                // title row carries this tagCd.
                                val moduleBaseInfo =
                                    (oldList.getOrNull(dataIndex) as? MREC05ATitleUiModel)?.moduleBaseInfo
                                //================================================
                                // Category
                                //================================================
                                dataIndex = oldList.indexOfFirst {
                                    (it is MREC05ACategoryUiModel) && (it.contentList?.firstOrNull()?.run {
                                        this.tagCd == tagCd
                                    } ?: false)
                                }
                                // The category index goes into the set as found, so it is -1 when
                                // no category row matches; in that case the let below does not run
                                // and nothing is notified.
                                indexList.add(dataIndex)
                                (oldList.getOrNull(dataIndex) as? MREC05ACategoryUiModel)?.let { oldData ->
                                    val newData =
                                        newModuleDataList.getOrNull(1) as? MREC05ACategoryUiModel

                                    // The selected tab is tracked by tab id rather than position,
                                    // because tab order can differ in new data. When no id is
                                    // stored yet, it is taken from the old tab list at
                                    // selectTabPos, or at 0 when selectTabPos or its value is
                                    // null, and saved back on the row.
                                    var selectTabCateId = oldData.selectTabCateId
                                    val sortingTabList = oldData.contentList?.firstOrNull()
                                        ?.sortingTabInfo
                                    if (selectTabCateId == null) {
                                        selectTabCateId = sortingTabList?.let {
                                            it.getOrNull(oldData.selectTabPos?.value ?: 0)?.tabId
                                        }
                                        oldData.selectTabCateId = selectTabCateId
                                    }

                                    // -1 means the stored id was not found; if newData is null the
                                    // value stays -1, and that is what the content row and the
                                    // final selectTabPos post receive.
                                    var selectTabPosition = -1
                                    newData?.let {
                                        oldData.uiState = UiState.Success
                                        val newContentList = it.contentList?.toMutableList()
                                        val newSortingTabList =
                                            newContentList?.firstOrNull()?.sortingTabInfo

                                        // Every tab is scanned without breaking, so if two tabs
                                        // share the id the later index wins. Example: stored id B
                                        // with new tabs C,B gives position 1; new tabs C,D find
                                        // nothing and fall back to position 0.
                                        newSortingTabList?.forEachIndexed { index, t ->
                                            // 새로 갱신되는 모듈 데이터에서 기존에 선택한 categoryId 를 찾아서 index 값 변경
                                            if (selectTabCateId != null && t.tabId == selectTabCateId) {
                                                selectTabPosition = index
                                            }
                                        }

                                        // categoryId 가 없거나, 새로운 데이터에서 categoryId 를 찾지 못한 경우 0 번째 라인 선택
                                        selectTabPosition = if (selectTabPosition == -1) 0 else selectTabPosition
                                        // Set synchronously here, then posted again at the end of
                                        // the delivery.
                                        oldData.selectTabPos?.value = selectTabPosition
                                        // Re-reading the id from the new tabs makes a fallback to
                                        // position 0 also move the stored id to the new first tab
                                        // (C in the example above); with no new tabs it becomes
                                        // null.
                                        selectTabCateId =
                                            newSortingTabList?.getOrNull(selectTabPosition)?.tabId

                                        oldData.selectTabCateId = selectTabCateId
                                        // The category row object stays in the list and is
                                        // mutated, so its index stays valid; only its contentList
                                        // is replaced by a mutable copy of the new one.
                                        oldData.contentList = newContentList
                                    }
                                    //================================================
                                    // Content
                                    //================================================
                                    var contentIndex: Int? = null
                                    // Display types other than LST01 keep one content row per tag
                                    // that is patched in place; LST01 replaces the whole run of
                                    // content rows below the category.
                                    if (tnailDispTpCd != MRECDisplayType.LST01.type) {
                                        val contentFirstIndex = oldList.indexOfFirst {
                                            (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                this.tagCd == tagCd
                                            } ?: false)
                                        }
                                        // The second scan starts at contentFirstIndex, which
                                        // itself passes both the tagCd and modulId tests, so
                                        // contentIndex is contentFirstIndex whenever any content
                                        // row for this tag exists, and null otherwise.
                                        contentIndex = if (contentFirstIndex < 0) null else {
                                            (contentFirstIndex until oldList.size).firstOrNull { subIndex ->
                                                oldList[subIndex].let {
                                                    (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                        this.tagCd == tagCd && it.moduleBaseInfo?.modulId == (oldList[contentFirstIndex] as? BaseMREC05AContentUiModel)?.moduleBaseInfo?.modulId
                                                    } ?: false)
                                                }
                                            }
                                        }
                                        contentIndex?.let { index ->
                                            indexList.add(index)
                                            oldList.getOrNull(index)?.let { content ->
                                                val oldContent = content as? BaseMREC05AContentUiModel ?: return
                                                if (newModuleDataList.isEmpty()) {
                                                    oldContent.uiState = UiState.Error
                                                    return
                                                }
                                                // New content sits at index 2; with a shorter list
                                                // the row keeps its old data, and a non-content
                                                // model there sets contentList to null. The row's
                                                // index is reported either way.
                                                newModuleDataList.getOrNull(2)?.let {
                                                    oldContent.uiState = UiState.Success
                                                    val newContentList = (it as? BaseMREC05AContentUiModel)?.contentList?.toMutableList()
                                                    oldContent.contentList = newContentList
                                                    // The content row takes the category's resolved
                                                    // position, and scrollInfo is reset together with
                                                    // the new list.
                                                    oldContent.selectTabPos?.value = selectTabPosition
                                                    oldContent.scrollInfo = null
                                                }
                                            }
                                        }
                                    } else {
                                        // 리스트형
                                        val contentFirstIndex = dataIndex
                                        // Collects every row from the category onward whose first
                                        // content has this tagCd, without checking modulId or
                                        // adjacency; the removal below treats the first of them
                                        // plus the count as one contiguous block.
                                        val contentIndexList = if (contentFirstIndex < 0) emptyList() else (contentFirstIndex until oldList.size).filter { index ->
                                            oldList[index].let {
                                                (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                    this.tagCd == tagCd
                                                } ?: false)
                                            }
                                        }
                                        // Fewer than two models means no content part; with
                                        // exactly two, newContents is empty, so the old content
                                        // rows are removed with nothing inserted. This return also
                                        // skips the notification and the selectTabPos post.
                                        if (newModuleDataList.isEmpty() || newModuleDataList.size < 2) {
                                            return
                                        }
                                        // Example: title, category and three content models give
                                        // newContents of size 3; with the category at 10 and old
                                        // content rows at 11 and 12, rows 11 and 12 are removed
                                        // and the three new rows go in at 11.
                                        val newContents = newModuleDataList.subList(2, newModuleDataList.size)
                                        contentIndex = contentFirstIndex + newContents.size

                                        val newList = ArrayList<ModuleModel>()
                                        newContents.forEach {
                                            (it as? BaseMREC05AContentUiModel)?.apply {
                                                // Inside apply the local moduleBaseInfo captured
                                                // from the title row takes precedence over the
                                                // receiver's own property, so each new content row
                                                // gets the title's base info, or null when no title
                                                // row was found.
                                                this.moduleBaseInfo = moduleBaseInfo
                                            }
                                            newList.add(it)
                                        }

                                        if (contentIndexList.isNotEmpty()) {
                                            // Indices come from oldList as read before the
                                            // removal; inserting at category + 1 still lines up
                                            // because every removed row lies after the category.
                                            viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
                                        }
                                        viewModel.insertModule(contentFirstIndex + 1, newList)
                                    }
                                    // In-place indices are published after all row changes, and
                                    // the selected position is then posted to the category row.
                                    notifyModuleIndexLiveData.value = indexList.toList()
                                    oldData.selectTabPos?.postValue(selectTabPosition)
                                }
                            }
                        }
                    })
            (it as? RecommendProductMREC05ProcessManager)?.addMREC05ProcessManagerListener(listenerData)
        }
    }

    /**
     * MREC06A_Content 전용 유틸 - 데이터 수신 리스너 등록 (데이터 수신 시 TopArea, Content 모듈 업데이트)
     */
    private fun receiveREC06AsyncData(
        homeTabId: String,
        processPK: String,
        tnailDispTpCd: String
    ) {
        // Same registration pattern as the MREC05 listener, against the RECOMMENDED_VIDEO_MREC06A
        // process and RecommendVideoMREC06ProcessManager.
        ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_VIDEO_MREC06A)?.let {
            val listenerData =
                RecommendVideoMREC06ProcessManager.MREC06ListenerData(
                    homeTabId,
                    processPK,
                    object :
                        RecommendVideoMREC06ProcessManager.RecommendProductMREC06ProcessManagerListener {
                        // Expects index 0 to be a MREC06ATopAreaComponentUiModel carrying both
                        // title and category data, and index 1 onward to be content models. Only
                        // the top-area row and the content rows are touched.
                        override fun onReceiveMREC06Data(
                            tagCd: String,
                            newModuleDataList: ArrayList<ModuleModel>
                        ) {
                            if(newModuleDataList.isNullOrEmpty()) return

                            val viewModel = viewModel
                            val tnailDispTpCd = tnailDispTpCd

                            val indexList = hashSetOf<Int>()
                            viewModel.moduleList.value?.data?.let { oldList ->
                                //================================================
                                // Title, Category
                                //================================================        
                                val dataIndex = oldList.indexOfFirst {
                                    (it is MREC06ATopAreaComponentUiModel) && (it.contentList?.firstOrNull()?.run {
                                        this.tagCd == tagCd
                                    } ?: false)
                                }
                                // Added as found, so -1 when no top-area row matches; then the let
                                // below is skipped and nothing is notified.
                                indexList.add(dataIndex)
                                // A missing or wrong-typed model at index 0 leaves newTopAreaData
                                // null, which keeps the old category and clears the title fields
                                // below.
                                val newTopAreaModuleData =
                                    newModuleDataList.getOrNull(0) as? MREC06ATopAreaComponentUiModel
                                val newTopAreaData =
                                    newTopAreaModuleData?.contentList?.firstOrNull()
                                (oldList.getOrNull(dataIndex) as? MREC06ATopAreaComponentUiModel)?.let { topAreaModuleData ->
                                    val moduleBaseInfo = topAreaModuleData.moduleBaseInfo

                                    // The stored category id is restored the same way as for
                                    // MREC05: when none is stored, it comes from the old sorting
                                    // tabs at selectTabPos, defaulting to position 0.
                                    var selectTabCateId = topAreaModuleData.selectTabCateId
                                    val oldTopAreaData =
                                        topAreaModuleData.contentList?.firstOrNull()
                                    val sortingTabList =
                                        oldTopAreaData?.categoryContentUiModel?.sortingTabInfo
                                    if (selectTabCateId == null) {
                                        selectTabCateId = sortingTabList?.let {
                                            it.getOrNull(
                                                topAreaModuleData.selectTabPos?.value ?: 0
                                            )?.tabId
                                        }
                                        topAreaModuleData.selectTabCateId = selectTabCateId
                                    }

                                    //================================================
                                    // Category
                                    //================================================
                                    // -1 marks a stored tab id not found in the new tabs; without new
                                    // top-area data the first tab stays selected.
                                    var selectTabPosition = if (newTopAreaData == null) 0 else -1
                                    // Only with new top-area data is the row marked Success and
                                    // its category info replaced.
                                    newTopAreaData?.let {
                                        topAreaModuleData.uiState = UiState.Success
                                        val newCategoryInfo =
                                            it.categoryContentUiModel
                                        val newSortingTabList =
                                            newCategoryInfo?.sortingTabInfo
                                        // As for MREC05, the last tab whose id matches wins.
                                        newSortingTabList?.forEachIndexed { index, t ->
                                            // 새로 갱신되는 모듈 데이터에서 기존에 선택한 categoryId 를 찾아서 index 값 변경
                                            if (selectTabCateId != null && t.tabId == selectTabCateId) {
                                                selectTabPosition = index
                                            }
                                        }

                                        // categoryId 가 없거나, 새로운 데이터에서 categoryId 를 찾지 못한 경우 0 번째 라인 선택
                                        if (selectTabPosition == -1) {
                                            // Only this fallback writes selectTabPos and the id
                                            // right away; a found position reaches selectTabPos
                                            // only through the postValue at the end, and the
                                            // stored id stays as it was.
                                            selectTabPosition = 0

                                            //  선택값 = 0 으로 강제 변경으로 추가
                                            topAreaModuleData.selectTabPos?.value = selectTabPosition

                                            selectTabCateId =
                                                newSortingTabList?.getOrNull(selectTabPosition)?.tabId
                                            topAreaModuleData.selectTabCateId = selectTabCateId
                                        }

                                        // The new category info is assigned onto the old top-area
                                        // content entry, so the row object keeps its place in the
                                        // list.
                                        oldTopAreaData?.categoryContentUiModel = newCategoryInfo
                                    }

                                    // Title 정보 교체
                                    oldTopAreaData?.repItemUiModelList = newTopAreaData?.repItemUiModelList
                                    // Both title fields are overwritten even when newTopAreaData
                                    // is null, in which case they become null.
                                    oldTopAreaData?.repFlagValueList = newTopAreaData?.repFlagValueList

                                    //================================================
                                    // Content
                                    //================================================
                                    if (tnailDispTpCd != MRECDisplayType.GRD01.type) {
                                        // Non-grid types patch the single content row for this tag
                                        // in place, reading new content from index 1.
                                        val contentFirstIndex = oldList.indexOfFirst {
                                            (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                this.tagCd == tagCd
                                            } ?: false)
                                        }
                                        // As for MREC05, the scan starting at contentFirstIndex
                                        // resolves to contentFirstIndex itself when any row
                                        // matches.
                                        val contentIndex = if (contentFirstIndex < 0) null else {
                                            (contentFirstIndex until oldList.size).firstOrNull { subIndex ->
                                                oldList[subIndex].let {
                                                    (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                        this.tagCd == tagCd && it.moduleBaseInfo?.modulId == (oldList[contentFirstIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId
                                                    } ?: false)
                                                }
                                            }
                                        }
                                        contentIndex?.let { index ->
                                            indexList.add(index)
                                            oldList.getOrNull(index)?.let { content ->
                                                val oldContent = content as? BaseMREC06AContentUiModel ?: return
                                                if (newModuleDataList.isEmpty()) {
                                                    oldContent.uiState = UiState.Error
                                                    return
                                                }
                                                // With a one-model delivery the row keeps its old
                                                // data, though its index is still reported; a
                                                // non-content model here sets contentList to null.
                                                newModuleDataList.getOrNull(1)?.let {
                                                    oldContent.uiState = UiState.Success
                                                    val newContentList = (it as? BaseMREC06AContentUiModel)?.contentList?.toMutableList()
                                                    oldContent.contentList = newContentList
                                                    // The content row takes the resolved category
                                                    // position, which is 0 after the fallback.
                                                    oldContent.selectTabPos?.value = selectTabPosition
                                                    oldContent.scrollInfo = null
                                                }
                                            }
                                        }
                                    }

                                    //================================================
                                    // Content - 그리드형
                                    //================================================
                                    if (tnailDispTpCd == MRECDisplayType.GRD01.type) {
                                        // GRD01 replaces every content row for this tag that
                                        // follows the top area with all delivered content models.
                                        val contentFirstIndex = dataIndex
                                        // Rows are matched by tagCd only and removed below as one
                                        // block starting at the first match.
                                        val contentIndexList = if (contentFirstIndex < 0) emptyList() else (contentFirstIndex until oldList.size).filter { index ->
                                            oldList[index].let {
                                                (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                                                    this.tagCd == tagCd
                                                } ?: false)
                                            }
                                        }
                                        // A delivery without content stops here, skipping the
                                        // selection post and the notification; the top-area
                                        // changes already made stay in place.
                                        if (newModuleDataList.isEmpty() || newModuleDataList.size < 2) {
                                            return
                                        }
                                        // Example: top area at 4, a delivery of top area plus two
                                        // grid models, and old grid rows at 5 to 7: rows 5 to 7
                                        // are removed and the two new rows go in at 5.
                                        val newContents = newModuleDataList.subList(1, newModuleDataList.size)
                                        val newList = ArrayList<ModuleModel>()
                                        newContents.forEach {
                                            (it as? BaseMREC06AContentUiModel)?.apply {
                                                // The local moduleBaseInfo from the old top-area row
                                                // overrides the receiver's property, so new grid
                                                // rows carry the top area's base info.
                                                this.moduleBaseInfo = moduleBaseInfo
                                            }
                                            newList.add(it)
                                        }

                                        if(contentIndexList.isNotEmpty()) {
                                            viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
                                        }
                                        // dataIndex is from before the removal; it still holds
                                        // because all removed rows come after the top area.
                                        viewModel.insertModule(dataIndex + 1, newList)
                                    }
                                    // 속성 교체 및 변경값 알림
                                    topAreaModuleData.selectTabPos?.postValue(selectTabPosition)

                                    // Unlike MREC05, selectTabPos is posted before the indices are
                                    // published.
                                    notifyModuleIndexLiveData.value = indexList.toList()
                                }
                            }
                        }
                    })
            (it as? RecommendVideoMREC06ProcessManager)?.addMREC06ProcessManagerListener(listenerData)
        }
    }

    /**
     * MREC05A_Category, Content 데이터를 모두 포함한 데이터의 Contents 피드 상품을 교체하는 유틸
     */
    fun updateREC05AContentWithRecommendData(
        homeTabId: String,
        tagCd: String,
        processPK: String,
        tnailDispTpCd: String,
        newModuleDataList: ArrayList<ModuleModel>?
    ): Boolean {
        //================================================
        // Async data receive (MREC05)
        //================================================
        receiveREC05AsyncData(homeTabId, processPK, tnailDispTpCd)

        // Each call invokes the listener registration before this synchronous patch. The result is
        // false when the module list has no data, when the delivered list is null or empty, or
        // when a list-type update has no content part, and true otherwise.
        val viewModel = viewModel
        viewModel.moduleList.value?.data?.let { oldList ->
            val indexList = hashSetOf<Int>()
            //================================================
            // Control
            //================================================
            val controlIndex = oldList.indexOfFirst {
                (it is MREC05ALoadingUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagCd
                } ?: false)
            }
            // When a loading row for this tag exists, it carries the overall result: Error, with
            // only its index notified, when no data arrived; otherwise Success. When none exists,
            // an empty delivery still returns false, but nothing is marked or notified.
            oldList.getOrNull(controlIndex)?.let {
                (it as? MREC05ALoadingUiModel)?.apply {
                    if (newModuleDataList.isNullOrEmpty()) {
                        uiState = UiState.Error
                        notifyModuleIndexLiveData.value = listOf(controlIndex)
                        return false
                    }
                    uiState = UiState.Success
                } ?: return false
            } ?: run{
                if(newModuleDataList.isNullOrEmpty()) return false
            }
            // controlIndex goes into the set even when it is -1 because no loading row matched.
            indexList.add(controlIndex)
            //================================================
            // Title
            //================================================
            val titleIndex = oldList.indexOfFirst {
                (it is MREC05ATitleUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagCd
                } ?: false)
            }
            // The title's base info is stamped later onto list-type content rows and onto the
            // trailing blank row; it is null when no title row exists.
            val moduleBaseInfo = (oldList.getOrNull(titleIndex) as? MREC05ATitleUiModel)?.moduleBaseInfo

            oldList.getOrNull(titleIndex)?.let { title ->
                (title as? MREC05ATitleUiModel)?.apply {
                    if (newModuleDataList.isNullOrEmpty()) {
                        uiState = UiState.Error
                        return false
                    }
                    // New title content comes from index 0; a different model type there clears
                    // contentList.
                    newModuleDataList.getOrNull(0)?.let {
                        uiState = UiState.Success
                        val newTitleDataList = (it as? MREC05ATitleUiModel)?.contentList?.toMutableList()
                        contentList = newTitleDataList
                    }
                } ?: return false
            }
            indexList.add(titleIndex)
            //================================================
            // Category
            //================================================
            val categoryFirstIndex = oldList.indexOfFirst {
                (it is MREC05ACategoryUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagCd
                } ?: false)
            }

            // Rescanning from categoryFirstIndex with the same test stops at categoryFirstIndex
            // itself, so categoryIndex is simply that index, or null.
            val categoryIndex = if(categoryFirstIndex < 0) null else (categoryFirstIndex until oldList.size).first { index ->
                oldList[index].let {
                    (it is MREC05ACategoryUiModel) && (it.contentList?.firstOrNull()?.run {
                        this.tagCd == tagCd
                    } ?: false)
                }
            }
            // A missing category row is not an error here; it only turns off the LST01 path below.
            categoryIndex?.let {
                indexList.add(it)
                (oldList.getOrNull(it) as? MREC05ACategoryUiModel)?.apply {
                    if (newModuleDataList.isNullOrEmpty()) {
                        uiState = UiState.Error
                        return false
                    }
                    (newModuleDataList.getOrNull(1) as? MREC05ACategoryUiModel)?.let {
                        // Unlike the listener path, the category contentList is swapped without
                        // restoring the selected tab.
                        uiState = UiState.Success
                        val newCategoryDataList = it.contentList?.toMutableList()
                        contentList = newCategoryDataList
                    }
                } ?: return false
            }
            //================================================
            // Content
            //================================================
            var contentIndex: Int? = null
            // Non-list types patch the single content row for this tag from index 2; contentIndex
            // is kept so the blank row can go after it.
            if(tnailDispTpCd != MRECDisplayType.LST01.type){
                val contentFirstIndex = oldList.indexOfFirst {
                    (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                        this.tagCd == tagCd
                    } ?: false)
                }

                // Like the other rescans, this resolves to contentFirstIndex when any row matches,
                // and null otherwise.
                contentIndex = if(contentFirstIndex < 0) null else (contentFirstIndex until oldList.size).firstOrNull { index ->
                    oldList[index].let {
                        (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                            this.tagCd == tagCd
                        } ?: false)
                    }
                }
                contentIndex?.let{
                    indexList.add(it)
                    (oldList.getOrNull(it) ?: return@let).let { content ->
                        (content as? BaseMREC05AContentUiModel)?.apply {
                            if (newModuleDataList.isNullOrEmpty()) {
                                uiState = UiState.Error
                                return false
                            }
                            // With fewer than three models the row is left as it was, though its
                            // index is still reported.
                            newModuleDataList.getOrNull(2)?.let {
                                uiState = UiState.Success
                                val newContentDataList = (it as? BaseMREC05AContentUiModel)?.contentList?.toMutableList()
                                contentList = newContentDataList
                            }
                        } ?: return false
                    }
                }
            }

            // Indices are published before the LST01 rows are replaced, so they refer to positions
            // in the list as it was before that insertion.
            notifyModuleIndexLiveData.value = indexList.toList()

            //================================================
            // Content - 리스트형
            //================================================
            if(tnailDispTpCd == MRECDisplayType.LST01.type && categoryIndex != null){
                // With a category but no content part, the call fails after the rows above were
                // already patched and notified.
                if (newModuleDataList.isNullOrEmpty() || newModuleDataList.size < 2) {
                    return false
                }
                val newContents = newModuleDataList.subList(2, newModuleDataList.size)
                // contentIndex becomes the position of the last inserted row: a category at 8 with
                // three new contents puts them at 9 to 11 and contentIndex at 11, so the blank
                // lands at 12. With no new contents it equals categoryIndex.
                contentIndex = categoryIndex + newContents.size
                val newList = ArrayList<ModuleModel>()
                newContents.forEach {
                    (it as? BaseMREC05AContentUiModel)?.apply {
                        this.moduleBaseInfo = moduleBaseInfo
                    }
                    newList.add(it)
                }
                // Every later row whose first content has this tagCd, removed below as one block
                // from the first match.
                val contentIndexList = if (categoryIndex < 0) emptyList() else (categoryIndex until oldList.size).filter {index ->
                    oldList[index].let {
                        (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                            this.tagCd == tagCd
                        } ?: false)
                    }
                }

                if(contentIndexList.isNotEmpty()) {
                    viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
                }
                // Indices from before the removal still work because the removed rows follow the
                // category.
                viewModel.insertModule(categoryIndex + 1, newList)
            }

            //================================================
            // Insert Blank
            //================================================
            if (contentIndex != null) {
                // A CommonBlankUiModel with the title's base info goes right after the last
                // content row. For non-list types, contentIndex is the existing content row. No
                // blank is added when no content row, or for LST01 no category, was found.
                viewModel.insertModule(contentIndex + 1, listOf(CommonBlankUiModel().apply {
                    this.moduleBaseInfo = moduleBaseInfo
                }))
            }

        } ?: run {
            return false
        }
        return true
    }

    /**
     * MREC05A_Category Scroll 용 데이터를 포함한 데이터의 Contents 피드 상품을 교체하는 유틸
     */
    fun updateREC05ASelectedData(
        tagText: String?,
        moduleModels: ArrayList<ModuleModel>?,
        viewModel: HomeDisplayViewModel
    ): Boolean {
        // Uses the viewModel passed in rather than the helper's property, registers no listener
        // and touches no title or category row; a null or empty tag fails at once.
        if (tagText.isNullOrEmpty()) return false
        viewModel.moduleList.value?.data?.let { oldList ->
            //================================================
            // Check Index
            //================================================
            val firstIndex = oldList.indexOfFirst {
                (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagText
                } ?: false)
            }
            // Only content rows for the tag that share the first match's modulId are taken, so
            // rows of another module with the same tag stay; the removal below treats them as one
            // contiguous block from the first.
            val contentIndexList = if(firstIndex < 0) emptyList() else (firstIndex until oldList.size).filter { subIndex ->
                oldList[subIndex].let {
                    (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                        this.tagCd == tagText &&  it.moduleBaseInfo?.modulId == (oldList[firstIndex] as? BaseMREC05AContentUiModel)?.moduleBaseInfo?.modulId
                    } ?: false)
                }
            }
            // No matching row means nothing to replace.
            val contentIndex = contentIndexList.firstOrNull() ?: return false
            //================================================
            // Remove and Insert Modules
            //================================================
            val oldContent = oldList.getOrNull(contentIndex) as? BaseMREC05AContentUiModel ?: return false
            // The first old row's base info is copied onto each replacement, so the new rows keep
            // the modulId the matching above relies on and a later call finds them again.
            val moduleBaseInfo = oldContent.moduleBaseInfo
            var newList: ArrayList<ModuleModel>? = null
            // A null moduleModels still removes the old rows and inserts an empty list, so the
            // call returns true with the tag's content gone.
            if(moduleModels != null) {
                newList = ArrayList()
                moduleModels.forEach {
                    (it as? BaseMREC05AContentUiModel)?.apply {
                        // As elsewhere, the local moduleBaseInfo wins over the receiver's own
                        // property inside apply.
                        this.moduleBaseInfo = moduleBaseInfo
                    }
                    newList.add(it)
                }
            }
            // Example: matches at 12, 13 and 14 remove three rows from 12, and the new rows then
            // start at 12. Removal and insertion each call updateModuleList.
            viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
            viewModel.insertModule(contentIndexList.first(), newList ?: arrayListOf())

            // The logged size is null when moduleModels was null.
            OShoppingLog.DEBUG_LOG("[KCS_TAG]", "updateREC05ASelectedData - tagText: $tagText, insertModule size: ${newList?.size}")
        } ?: return false
        return true
    }

    /**
     * MREC06A Contents 피드 상품을 교체하는 유틸
     */
    fun updateREC06AContentWithRecommendData(
        homeTabId: String,
        tagCd: String,
        processPK: String,
        tnailDispTpCd: String,
        moduleModels: ArrayList<ModuleModel>?
    ): Boolean {
        //================================================
        // Async data receive (MREC06)
        //================================================
        receiveREC06AsyncData(homeTabId, processPK, tnailDispTpCd)

        // Follows the MREC05 update, with one top-area row in place of title and category, new
        // content from index 1, and GRD01 as the type that replaces whole runs of rows; false and
        // true follow the same cases.
        val viewModel = viewModel
        viewModel.moduleList.value?.data?.let { oldList ->
            val indexList = hashSetOf<Int>()
            //================================================
            // Control
            //================================================
            val controlIndex = oldList.indexOfFirst {
                (it is MREC06ALoadingUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagCd
                } ?: false)
            }
            // Loading-row handling matches MREC05: Error plus a single-index notification on an
            // empty delivery, and Success otherwise.
            oldList.getOrNull(controlIndex)?.let {
                (it as? MREC06ALoadingUiModel)?.apply {
                    if (moduleModels.isNullOrEmpty()) {
                        uiState = UiState.Error
                        notifyModuleIndexLiveData.value = listOf(controlIndex)
                        return false
                    }
                    uiState = UiState.Success
                } ?: return false
            } ?: run{
                if(moduleModels.isNullOrEmpty()) return false
            }
            indexList.add(controlIndex)
            //================================================
            // TopAREAInfo
            //================================================
            val topAreaIndex = oldList.indexOfFirst {
                (it is MREC06ATopAreaComponentUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagCd
                } ?: false)
            }
            // The old top-area row is read before patching; its base info (modulBaseInfo) later
            // stamps the grid rows and the blank row.
            val oldTopAreaInfo = (oldList.getOrNull(topAreaIndex) as? MREC06ATopAreaComponentUiModel)

            val modulBaseInfo = oldTopAreaInfo?.moduleBaseInfo

            oldList.getOrNull(topAreaIndex)?.let {
                (it as? MREC06ATopAreaComponentUiModel)?.apply {
                    if (moduleModels.isNullOrEmpty()) {
                        uiState = UiState.Error
                        return false
                    }
                    // Index 0 supplies the new top-area content; the whole contentList is swapped
                    // with no tab position restored, unlike the listener path.
                    moduleModels.getOrNull(0)?.let {
                        uiState = UiState.Success
                        val newTopAreaDataList = (it as? MREC06ATopAreaComponentUiModel)?.contentList?.toMutableList()
                        contentList = newTopAreaDataList
                    }
                } ?: return false
            }
            indexList.add(topAreaIndex)
            //================================================
            // Content
            //================================================
            var contentIndex: Int? = null
            // Non-grid types patch one content row from index 1; the search, which also compares
            // modulId, lands on contentFirstIndex as before.
            if(tnailDispTpCd != MRECDisplayType.GRD01.type){
                val contentFirstIndex = oldList.indexOfFirst {
                    (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                        this.tagCd == tagCd
                    } ?: false)
                }

                contentIndex = if(contentFirstIndex < 0) null else (contentFirstIndex until oldList.size).firstOrNull { index ->
                    oldList[index].let {
                        (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                            this.tagCd == tagCd && it.moduleBaseInfo?.modulId == (oldList[contentFirstIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId
                        } ?: false)
                    }
                }

                contentIndex?.let{
                    indexList.add(it)
                    (oldList.getOrNull(it) ?: return@let).let { content ->
                        (content as? BaseMREC06AContentUiModel)?.apply {
                            if (moduleModels.isNullOrEmpty()) {
                                uiState = UiState.Error
                                return false
                            }
                            // With a single model the content row keeps its old data, but its
                            // index is still reported.
                            moduleModels.getOrNull(1)?.let {
                                uiState = UiState.Success
                                val newContentDataList = (it as? BaseMREC06AContentUiModel)?.contentList?.toMutableList()
                                contentList = newContentDataList
                            }
                        } ?: return false
                    }
                }
            }

            // As for MREC05, indices are published before any grid rows are replaced.
            notifyModuleIndexLiveData.value = indexList.toList()

            //================================================
            // Content - 그리드형
            //================================================
            if(tnailDispTpCd == MRECDisplayType.GRD01.type && topAreaIndex >= 0){
                // Null and empty lists already returned false above, so this fails only for a
                // delivery holding just the top area, after the top area was already patched.
                if(moduleModels == null || moduleModels.size < 2) return false
                // topAreaIndex is non-negative inside this branch, so the scan runs from the top
                // area and checks tagCd only.
                val contentIndexList = if (topAreaIndex < 0) emptyList() else (topAreaIndex until oldList.size).filter { index ->
                    oldList[index].let {
                        (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                            this.tagCd == tagCd
                        } ?: false)
                    }
                }
                val newContents = moduleModels.subList(1, moduleModels.size)
                // Points at the last inserted grid row: a top area at 4 with two new contents puts
                // them at 5 and 6 and the blank at 7.
                contentIndex = topAreaIndex + newContents.size
                val newList = ArrayList<ModuleModel>()
                newContents.forEach {
                    (it as? BaseMREC06AContentUiModel)?.apply {
                        this.moduleBaseInfo = modulBaseInfo
                    }
                    newList.add(it)
                }

                if(contentIndexList.isNotEmpty()) {
                    viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
                }
                // Removal comes before insertion, with indices taken before either change; this
                // works because the removed rows sit after the top area.
                viewModel.insertModule(topAreaIndex + 1, newList)
            }

            //================================================
            // Insert Blank
            //================================================
            if (contentIndex != null) {
                // The blank follows the MREC05 placement rule but carries the top area's base
                // info.
                viewModel.insertModule(contentIndex + 1, listOf(CommonBlankUiModel().apply {
                    this.moduleBaseInfo = modulBaseInfo
                }))
            }
        } ?: run {
            return false
        }
        return true
    }

    /**
     * MREC06A Category Scroll 용 데이터를 포함한 데이터의 Contents 피드 상품을 교체하는 유틸
     */
    fun updateREC06ASelectedData(
        tagText: String?,
        moduleModels: ArrayList<ModuleModel>?,
        viewModel: HomeDisplayViewModel
    ): Boolean {
        // Performs the updateREC05ASelectedData replacement on MREC06 content rows, without the
        // debug log; a null or empty tag fails immediately.
        if (tagText.isNullOrEmpty()) return false
        viewModel.moduleList.value?.data?.let { oldList ->
            //================================================
            // Check Index
            //================================================
            val firstIndex = oldList.indexOfFirst {
                (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                    this.tagCd == tagText
                } ?: false)
            }
            // A missing first match returns here directly instead of through an empty index list.
            if (firstIndex < 0) return false
            val contentIndexList = (firstIndex until oldList.size).filter { subIndex ->
                oldList[subIndex].let {
                    (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.run {
                        this.tagCd == tagText &&  it.moduleBaseInfo?.modulId == (oldList[firstIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId
                    } ?: false)
                }
            }
            val contentIndex = contentIndexList.firstOrNull() ?: return false
            //================================================
            // Remove and Insert Modules
            //================================================
            val oldContent = oldList.getOrNull(contentIndex) as? BaseMREC06AContentUiModel ?: return false
            val moduleBaseInfo = oldContent.moduleBaseInfo
            var newList: ArrayList<ModuleModel>? = null
            // A null moduleModels makes the call a pure removal that still returns true.
            if(moduleModels != null) {
                newList = ArrayList()
                moduleModels.forEach {
                    (it as? BaseMREC06AContentUiModel)?.apply {
                        this.moduleBaseInfo = moduleBaseInfo
                    }
                    newList.add(it)
                }
            }
            // Example: matches at 20 and 21 with three new models remove two rows and insert three
            // from 20, so later rows shift down by one.
            viewModel.removeModule(contentIndexList.first(), contentIndexList.size)
            viewModel.insertModule(contentIndexList.first(), newList ?: arrayListOf())
        } ?: return false
        return true
    }
}

/**
 * Clears the half-open range [index, index + size) of the list handed in by withModuleListLock,
 * then calls updateModuleList even when that list was null; a range past the list's end makes
 * subList throw IndexOutOfBoundsException.
 */
private fun HomeDisplayViewModel.removeModule(index: Int, size: Int) =
    withModuleListLock { it?.subList(index, index + size)?.clear() }.also { updateModuleList() }

/**
 * Adds every model at index, shifting the row there and all later ones down, then calls
 * updateModuleList after withModuleListLock returns; an index greater than the list size throws
 * IndexOutOfBoundsException.
 */
private fun HomeDisplayViewModel.insertModule(index: Int, list: List<ModuleModel>) =
    withModuleListLock { it?.addAll(index, list) }.also { updateModuleList() }
