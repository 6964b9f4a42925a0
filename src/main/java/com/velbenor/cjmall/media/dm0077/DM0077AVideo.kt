/*
 * A module view that shows a row of category tabs above a three-column grid of short videos, and
 * swaps the grid contents when a tab is tapped. setData turns the entity's contents map into tab
 * infos, keeps the remembered tab index if it is still in range, and wires the tab adapter's
 * callback. It then renders the selected tab through updateContents, which keeps the tab adapter,
 * the sticky header helper and the contents adapter on the same index. The selected index survives
 * later setData calls, so a rebind keeps the user's tab while it still exists.
 */
package com.velbenor.cjmall.media.dm0077

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.media.common.CommonMediaVideoModule
import com.velbenor.cjmall.media.dm0077.component.DM0077VideoContentsAdapter
import com.velbenor.cjmall.media.dm0077.data.DM0077ADTO
import com.velbenor.cjmall.media.dm0077.data.DM0077AEntity
import com.velbenor.cjmall.media.dm0077.log.LogDM0077AVideo
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import app.databinding.VideoModuleBinding3

/**
 *  숏츠 페이지 모듈
 */
class DM0077AVideo @JvmOverloads constructor(
        context: Context
) : CommonMediaVideoModule(context), StickySortingHeader {

    /**
     * Assigned in init from a layout inflated with no parent, then added to this module through
     * addModule.
     */
    private val binding: VideoModuleBinding3

    /**
     * 데이타
     */
    private var entity: DM0077AEntity? = null

    /**
     * 선택된 탭 인덱스
     */
    private var selectedTabPosition: Int = 0

    /**
     * 카테고리 탭 어댑터
     */
    private val categoryTabAdapter: SortingTabAdapter = SortingTabAdapter()

    /**
     * 컨텐츠 어댑터
     */
    private val contentsAdapter: DM0077VideoContentsAdapter = DM0077VideoContentsAdapter()

    /**
     * GA 로그
     */
    private val logGa: LogDM0077AVideo = LogDM0077AVideo()

    /**
     * Sticky 헤더 헬퍼
     */
    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this)

    /**
     * The binding must be set before initView runs, because initView configures both recycler
     * views through it.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_dm0077a_video, null)
        binding = VideoModuleBinding3.bind(view)
        addModule(view)

        initView()
    }

    /**
     * 뷰 초기화
     */
    private fun initView() {
        // The margin is used both as the grid's horizontal padding and as the edge value given to
        // the spacing decoration, so the two stay aligned.
        val margin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        val spacing = context.resources.getDimension(R.dimen.size_12dp).toInt()

        binding.categoryTabRecyclerView.adapter = categoryTabAdapter

        binding.videoRecyclerView.apply {
            adapter = contentsAdapter
            // Clearing the animator turns off item change animations, so a tab switch redraws the
            // cells in place without a cross-fade.
            itemAnimator = null
            setPadding(margin, 0, margin, 0)
            // The layout manager and the decoration both use COLUMN_SIZE, so the spacing matches
            // the column count.
            layoutManager = GridLayoutManager(context, COLUMN_SIZE)
            addItemDecoration(GridSpacingItemDecoration(COLUMN_SIZE, margin, spacing, false))
        }

        setBindingChildRecyclerView(binding.videoRecyclerView)
    }

    /**
     * 컨텐츠를 갱신한다.
     *
     * @param tabIndex 탭 인덱스
     * @param tabInfo 탭정보
     * @param moduleApiTuple 모듈정보
     * @param videoContents 컨텐츠정보
     */
    private fun updateContents(
            tabIndex: Int,
            tabInfo: SortingTabInfo?,
            moduleApiTuple: DM0077ADTO.ModuleApiTuple?,
            videoContents: DM0077ADTO.ContentsApiTuple?
    ) {
        // The index is stored first, so getSelectedPosition already reports the new tab while the
        // helper and the adapters update.
        this.selectedTabPosition = tabIndex

        categoryTabAdapter.setSelectedPosition(tabIndex)

        headerHelper.selectSortingItem(tabIndex, true)

        contentsAdapter.setData(tabInfo, moduleApiTuple, videoContents, mHomeTabId)
    }

    /**
     * 모듈에 데이타 설정
     *
     * @param entity 데이타
     */
    fun setData(entity: DM0077AEntity?) {
        // A null entity or a null contents map returns early and leaves the current tabs, contents
        // and stored entity unchanged.
        if (entity == null) {
            return
        }
        val contentsMap = entity.contentsHashMap ?: return

        this.entity = entity

        this.mHomeTabId = entity.homeTabId

        // Tabs follow the map's iteration order, one per entry, built from the entry key as text
        // and the value's contVal.
        val tabList = contentsMap.map {
            SortingTabInfo(it.key.toString(), it.value.contVal)
        }

        // Resets the index when the new data has fewer tabs. For example, index 3 with two tabs
        // becomes 0, and an empty list also gives 0.
        if (selectedTabPosition !in tabList.indices) selectedTabPosition = 0

        // 카테고리 탭 초기화
        categoryTabAdapter.setData(
                tabList,
                selectedTabPosition
        ) { tabIndex, tabInfo ->
            val videoContents = contentsMap[tabIndex]

            // Contents for the tapped tab are looked up using the tab index as the map key, and
            // the update runs before the GA event is sent.
            updateContents(tabIndex, tabInfo, entity.moduleApiTuple, videoContents)

            logGa.sendCategoryTab(
                    entity.moduleApiTuple,
                    videoContents,
                    mHomeTabId,
                    tabInfo?.tabName)
        }

        // 카테고리 탭 표현정보
        binding.categoryTabRecyclerView.visibility = if (tabList.size > 1) View.VISIBLE else View.GONE

        // 선택된 탭 컨텐츠
        updateContents(selectedTabPosition,
                tabList.getOrNull(selectedTabPosition),
                entity.moduleApiTuple,
                contentsMap[selectedTabPosition])

        // The included module layout is bound to a view model built from the same entity on every
        // successful setData.
        binding.includedModule.setViewModel(BaseModuleViewModel(entity))
    }

    /**
     * Does nothing; the tabs are driven only by setData and the tab callback.
     */
    override fun updateSortingTab() {
    }

    override fun onScrolledFirstItemIndex(index: Int) {
    }

    /**
     * The sticky helper treats the category tab row as the original view.
     */
    override fun getOriginalRecyclerView(): RecyclerView {
        return binding.categoryTabRecyclerView
    }

    /**
     * Returning null means no separate sticky copy of the tabs is supplied.
     */
    override fun getStickyRecyclerView(): RecyclerView? {
        return null
    }

    /**
     * Returns null when the module is detached or its parent is not a View.
     */
    override fun getParentView(): View? {
        return parent as? View
    }

    /**
     * Reports the index last stored by updateContents or by the range check in setData.
     */
    override fun getSelectedPosition(): Int {
        return selectedTabPosition
    }

    override fun getHeaderHelper(): StickySortingHeaderHelper {
        return headerHelper
    }

    override fun setStickyHeader() {
    }

    /**
     * 모든 비디오 자동재생
     *
     * @param reset 처음부터 재생할지 여부
     */
    override fun playAllValidVideo(reset: Boolean) {
        // Passes playback to the video grid, which decides which cells are valid to play.
        binding.videoRecyclerView.playAllValidVideo(reset)
    }

    /**
     * Shared by the grid layout manager and the spacing decoration, so changing it updates both.
     */
    companion object {

        /**
         * 비디오 그리드 컬럼 개수
         */
        const val COLUMN_SIZE = 3
    }
}
