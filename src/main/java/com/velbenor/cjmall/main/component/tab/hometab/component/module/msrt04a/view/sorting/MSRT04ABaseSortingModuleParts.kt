/*
 * Shows a horizontal row of sorting tabs for one MSRT04A module and keeps it in step with that
 * module's ui model. setData must run first: it stores the ui model, host fragment and logger,
 * builds the tab entries and marks the selected id. A tab click writes the new id back to the ui
 * model, asks its controller for that tab's content, scrolls the host list to this module and logs
 * the click. While attached, an observer on the ui model re-highlights and centers the tab
 * whenever the selected id changes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting

import android.content.Context
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.msrt04.LogMSRT04A

abstract class MSRT04ABaseSortingModuleParts
@JvmOverloads
constructor(
    context: Context

) : SortingTabModule(context) {

    // Kept in a field so that the very same lambda instance is passed to both the add call in
    // onAttachedToWindow and the remove call in onDetachedFromWindow.
    private val changeSelectSortingIdObserver: (oldId: String, newId: String) -> Unit = { _, newId ->
        setAdapterSelectItemPosition(newId)
        scrollToCenter(getItemPosition(newId), false)
    }

    private var fragment: HomeDisplayFragment? = null
    private var logGA: LogMSRT04A? = null
    private var uiModel: MSRT04ASortingUiModel? = null

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        sortingTabView.itemAnimator = null
        sortingTabView.setInterceptTouchEventMargin(0)
    }

    fun setData(uiModel: MSRT04ASortingUiModel, mainFragment: MainFragment?, homeTabId: String?) {
        this.uiModel = uiModel
        // Any other fragment type leaves this null, which later turns off scrolling to the module
        // on click.
        this.fragment = mainFragment as? HomeDisplayFragment
        this.logGA = LogMSRT04A(uiModel.moduleBaseInfo, homeTabId)

        val sortingType = uiModel.sortingType
        val contentList: List<MSRT04ASortingContentModel> =
            uiModel.contentList ?: emptyList()

        this.initData(getSortingTabInfoList(sortingType, contentList), -1) { position, sortingTabInfo ->
            onClickedTab(position, sortingTabInfo)
        }
        // Selection is applied after initData so the adapter already holds the tabs; an unknown or
        // null id highlights index 0.
        setAdapterSelectItemPosition(uiModel.selectedSortingId)
    }

    private fun getSortingTabInfoList(type: String?, contentList: List<MSRT04ASortingContentModel>): List<SortingTabInfo> {
        return contentList.map {
            val imgUrl = getSortingImageUrl(type, it.srttbImgUrlAddr)
            val clickImgUrl = getSortingImageUrl(type, it.srttbClickImgUrlAddr)
            // Only an empty click URL falls back to the normal image; with type "T" both are null,
            // so the tab gets no image.
            val sortingImgUrl = if (clickImgUrl?.isEmpty() == true) imgUrl else clickImgUrl

            SortingTabInfo(it.srttbId, it.srttbNm, sortingImgUrl, imgUrl)
        }
    }

    private fun getSortingImageUrl(type: String?, url: String?): String? {
        return if ("T" == type) {
            null
        } else {
            url ?: ""
        }
    }

    private fun onClickedTab(position: Int, sortingTabInfo: SortingTabInfo?) {
        this.uiModel?.selectedSortingId = sortingTabInfo?.tabId
        this.uiModel?.controller?.setContent(fragment, sortingTabInfo?.tabName, sortingTabInfo?.tabId)
        val itemPosition = getSortingModulePosition()
        if (itemPosition != null) {
            fragment?.scrollToPositionWithOffset(itemPosition, 12.toPx().toInt())
        }
        // The log uses the dpSeq of the first content entry, not of the clicked one.
        this.logGA?.sendClickTab(sortingTabInfo?.tabName, sortingTabInfo?.tabId, uiModel?.contentList?.firstOrNull()?.dpSeq, position)
    }

    private fun setAdapterSelectItemPosition(curSelectId: String?) {
        val selectPosition = getItemPosition(curSelectId)
        sortingTabAdapter.setSelectedPosition(selectPosition)
    }

    // Returns 0 when the id is not found, when contentList is null or when uiModel is unset.
    private fun getItemPosition(curSelectId: String?): Int =
        uiModel?.contentList?.indexOfFirst { it.srttbId == curSelectId }?.takeIf { it != -1 } ?: 0

    private fun getSortingModulePosition(): Int? {
        val selectModule = uiModel ?: return null

        // Example: if this module sits at index 3 of the snapshot, moduleIndexToListIndex(3) gives
        // the list position used for scrolling; the result is null when the module is absent.
        val position = fragment?.moduleListSnapshotData?.indexOf(selectModule)
        return if (position != null && position > -1) {
            fragment?.moduleIndexToListIndex(position)
        } else {
            null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        uiModel?.addChangeSelectedIdObserver(changeSelectSortingIdObserver)

        val currentSelectId = uiModel?.selectedSortingId
        // Same fallback to 0 as getItemPosition, but this scroll is smooth while the observer's
        // scroll jumps without animation.
        val selectPosition = uiModel?.contentList?.indexOfFirst { it.srttbId == currentSelectId } ?: 0
        val position = if (selectPosition == -1) 0 else selectPosition
        scrollToCenter(position, smoothScroll = true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiModel?.removeChangeSelectedIdObserver(changeSelectSortingIdObserver)
    }
}
