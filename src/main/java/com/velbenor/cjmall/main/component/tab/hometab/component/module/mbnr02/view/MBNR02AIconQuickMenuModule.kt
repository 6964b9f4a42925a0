/*
 * A home tab module that shows quick menu content in two horizontal rows of video-capable
 * RecyclerViews that scroll together. setData groups the entities by dispAreaGbCd, gives one group
 * to each row, and pads the shorter row with empty entities so both rows have the same length.
 * Touching a row attaches a scroll listener that repeats its dx/dy on the other row. That listener
 * removes itself once scrolling stops, then re-initialises players and sends a swipe log.
 * Lifecycle and video callbacks are passed on to both rows.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view.component.MBNR02AModuleAdapter
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mbnr02.LogMBNR02A

import app.databinding.IconQuickMenuBinding

class MBNR02AIconQuickMenuModule(context: Context) : RelativeLayout(context), ModuleLifeCycleCallBack, MediaVideoInterface.MediaVideoPlayListener {

    companion object {
        const val BANNER_TYPE_VIDEO = "V"
        const val BANNER_TYPE_IMAGE = "I"

        /**
         * Each row shows at most 30 entities; any beyond that are dropped in setRowData.
         */
        private const val MAX_ROW_CONTENT_SIZE = 30
        /**
         * Rows are tagged Row0 and Row1 so the sync listener can tell the row being scrolled apart
         * from the other one.
         */
        private const val TAG_NAME_ROW = "Row%d"
    }

    private val binding: IconQuickMenuBinding = DataBindingUtil.inflate<IconQuickMenuBinding>(
        LayoutInflater.from(context),
        AppResources.layout.module_mbnr02a_icon_quick_menu,
        this,
        true
    )

    /**
     * Built during construction, after binding, because it reads binding's rows. Each row gets its
     * own adapter, margins and idle-scroll video restart before the rows are linked for synced
     * scrolling.
     */
    private val rowViews: List<CommonMediaVideoRecyclerView> = listOf(binding.firstRow, binding.secondRow).apply {
        forEach { rowView ->
            rowView.adapter = MBNR02AModuleAdapter()
            initRow(rowView)
        }
        syncRowScrollEvent(this)
    }

    /**
     * Outer items get 20dp on the screen edge side and 6dp inside, so neighbouring items sit 12dp
     * apart. A single item is at position 0, so it takes the first-item margins (20dp left, 6dp
     * right).
     */
    private fun getRowItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemCount = state.itemCount
                val position = parent.getChildAdapterPosition(view)

                // A view that is not bound to an adapter position gets no offsets.
                if (position == RecyclerView.NO_POSITION) return

                if (position == 0) {
                    outRect.left = ConvertUtil.dpToPixel(parent.context, 20)
                    outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                } else if (position == itemCount - 1) {
                    outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                    outRect.right = ConvertUtil.dpToPixel(parent.context, 20)
                } else {
                    outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                    outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                }
            }
        }
    }

    private fun initRow(row: CustomRecyclerView) {
        row.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 18))
        row.addItemDecoration(getRowItemDecoration())
        // When a row stops scrolling, videos in both rows restart with reset.
        setScrollListener(row)
    }

    private fun setRowData(contentList: List<MBNR02AContentEntity>) {
        // 줄 순서별로 데이터를 그룹화
        val rowContentListMap = contentList.groupBy { it.dispAreaGbCd }
        // Row i takes the i-th smallest code. For codes B, A, C the first row gets A, the second
        // gets B, and C is not shown because there are only two rows.
        val rowCodeList = rowContentListMap.keys.toList().sortedBy { it }
        // Past the last code getOrNull yields null, so the lookup falls back to another key, and a
        // row with no matching group is empty.
        val rowContentList = rowViews.indices.map { index -> rowContentListMap[rowCodeList.getOrNull(index) ?: ""] ?: emptyList() }.map { contentList ->
            if (contentList.size > MAX_ROW_CONTENT_SIZE) contentList.subList(0, MAX_ROW_CONTENT_SIZE) else contentList
        }
        // With rows of 7 and 4 entities, maxRowSize is 7, so three empty entities are added to the
        // second row. An empty row stays empty. The adapter receives index + 1 as a one-based row
        // number.
        val maxRowSize = rowContentList.maxOfOrNull { it.size } ?: 0

        // RV 사이즈에 대한 처리 (각 줄 마지막에 빈 아이템 추가)
        rowContentList.forEachIndexed { index, list ->
            val emptyItems = if (list.isNotEmpty() && list.size < maxRowSize)
                (1..(maxRowSize - rowContentList[index].size)).map { MBNR02AContentEntity() }
            else
                emptyList()
            (rowViews[index].adapter as? MBNR02AModuleAdapter)?.setData(list + emptyItems, logGA, index + 1, homeTabId)
        }
    }

    /**
     * These fields are filled by setData. Until then logGA is null, so no swipe log is sent.
     */
    private var entity: MBNR02AEntity? = null

    private var homeTabId: String? = null

    private var logGA: LogMBNR02A? = null

    private fun setScrollListener(videoRecyclerView: RecyclerView) {
        videoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playAllValidVideo(true)
                }
            }
        })
    }

    private fun setTagRow(rows: List<RecyclerView>) {
        rows.forEachIndexed { index, view ->
            val tag = String.format(TAG_NAME_ROW, index)
            view.tag = tag
        }
    }

    /**
     * Attached on ACTION_DOWN. When scrolling stops it detaches itself, calls setInitPlayer(true)
     * and sends a swipe log.
     */
    open inner class SelfRemovingOnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                setInitPlayer(true)
                logGA?.sendSwipe()
            }
        }
    }

    private fun syncRowScrollEvent(rows: List<RecyclerView>) {
        setTagRow(rows)

        val scrollListener: SelfRemovingOnScrollListener = object : SelfRemovingOnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rows.forEach {
                    // The source row is skipped so it does not scroll twice. The other row only
                    // receives scrollBy and has no sync listener attached, so its movement is not
                    // echoed back.
                    if (recyclerView.tag != it.tag) {
                        it.scrollBy(dx, dy) // X, Y 방향으로 스크롤 동기화
                    }
                }
            }
        }

        rows.forEach { row ->
            row.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Events are handled only while the row is idle. Once a drag starts, later
                    // events, including ACTION_UP, skip this code, so the listener stays until it
                    // removes itself at idle. Returning false lets the RecyclerView handle the
                    // gesture normally.
                    if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        onTouchEvent(rv, e)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Removing the listener before adding it stops a repeated touch from
                            // registering it twice.
                            rv.removeOnScrollListener(scrollListener)
                            rv.addOnScrollListener(scrollListener)
                        }
                        MotionEvent.ACTION_UP -> {
                            // A tap that never scrolls ends while the row is still idle, so the
                            // listener is detached here.
                            rv.removeOnScrollListener(scrollListener)
                        }
                    }
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    override fun onPause() {
        rowViews.forEach {
            it.pauseAllVideo()
        }
    }

    /**
     * Videos always restart with reset, whether or not the module is returning from the
     * background.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        playAllValidVideo(true)
    }

    override fun pauseAllVideo() {
        rowViews.forEach {
            it.pauseAllVideo()
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        rowViews.forEach {
            it.playAllValidVideo(reset)
        }
    }

    override fun releaseAllVideo() {
        rowViews.forEach {
            it.releaseAllVideo()
        }
    }

    /**
     * logGA is rebuilt on every call, even for a null entity. It must be set before setRowData,
     * because the adapters receive it there. The header only gets a view model when the entity is
     * a ModuleModel.
     */
    fun setData(entity: MBNR02AEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.logGA = LogMBNR02A(entity?.moduleBaseInfo, homeTabId)

        val contentList = entity?.contentList ?: emptyList()

        setRowData(contentList)

        if(entity is ModuleModel) {
            binding.header.setViewModel(BaseModuleViewModel(entity))
        }
    }

    override fun setInitPlayer(isValid: Boolean) {
        rowViews.forEach {
            it.setInitPlayer(isValid)
        }
    }
}
