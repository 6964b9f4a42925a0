/*
 * Shows the DM0032F deal module as a horizontally paged product carousel, with a bar pagination
 * that swipes to the next page on a timer. setData hands the entity to DM0032FViewModel, fills the
 * adapter and restores the page index the view model kept, and each page selection writes that
 * index back. Attaching or resuming starts the view model's countdown, while detaching or pausing
 * stops it. A touch on the pager pauses the timed swipe and lifting the finger resumes it, and
 * each scroll gesture sends one swipe log.
 */
package com.velbenor.cjmall.deal.dm0032f

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.view.isVisible
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.databinding.ProductPagerBinding2
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.deal.dm0032f.component.DM0032FProductAdapter
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FProductEntity
import com.velbenor.cjmall.deal.dm0032f.log.LogDM0032FProduct
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

class DM0032FProduct @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr), BarPaginationCallBack {

    /**
     * Kept only so swipe logs can read the module tuple and home tab id; it is set in setData.
     */
    private var entity: DM0032FProductEntity? = null
    private val layout: ProductPagerBinding2 = ProductPagerBinding2.bind(LayoutInflater.from(context).inflate(com.velbenor.R.layout.module_dm0032f_product, null))
    private val contentsAdapter = DM0032FProductAdapter()
    private val edgePadding = context.resources.getDimension(com.velbenor.R.dimen.size_18dp).toInt()
    private val topPadding = context.resources.getDimension(com.velbenor.R.dimen.size_12dp).toInt()
    private val bottomPadding = context.resources.getDimension(com.velbenor.R.dimen.size_14dp).toInt()


    private val viewModel = DM0032FViewModel()
    private val logGa = LogDM0032FProduct()

    init {
        addModule(layout.root)
        initView()
    }

    private fun initView() {

        contentsAdapter.moduleViewModel = viewModel
        layout.pager.run {
            adapter = contentsAdapter
            // The edge padding, with clipping turned off, lets neighbouring pages show at both
            // sides, and one offscreen page keeps them laid out.
            offscreenPageLimit = 1
            clipToPadding = false
            clipChildren = false
            setPadding(edgePadding, topPadding, edgePadding, bottomPadding)

            setPageTransformer(MarginPageTransformer(layout.pager.context.resources.getDimensionPixelSize(com.velbenor.R.dimen.size_12dp)))

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                private var prevPageState = 0

                override fun onPageScrollStateChanged(state: Int) {
                    // Logs once per scroll, when the state leaves idle; a later change from
                    // dragging to settling does not log again.
                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE && state != ViewPager2.SCROLL_STATE_IDLE) {

                        logGa.sendSwipeGAModel(entity?.moduleApiTuple, entity?.homeTabId)
                    }
                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    // The index is stored in the view model so the next setData or startCountDown
                    // can restore it.
                    layout.pagination.refreshPagination(position, true)
                    viewModel.setPaginationCurrentIndex(layout.pagination.currentPageIndex )
                }
            })
        }

        // 터치 중에는 자동 스와이프를 멈추고, 손을 떼면 다시 시작
        layout.pager.getChildAt(0).setOnTouchListener { _, event ->
            val action = event?.action
            // Up or cancel resumes the timed swipe and any other action pauses it, in both cases
            // only while the bar is playing.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (layout.pagination.isPlaying){
                    layout.pagination.startAutoSwipeInterval()
                }
            }else{
                if (layout.pagination.isPlaying){
                    layout.pagination.stopAutoSwipeInterval()
                }
            }

            // Returning false leaves the event to the pager, so paging by hand still works.
            false
            }

        ViewUtil.setMarginInterceptTouchListener(layout.pager, edgePadding)
    }

    private fun setPagination(defaultIndex: Int, totalCount: Int) {
        // A single page gets no bar and no timed swipe setup.
        if (totalCount> 1) {
            layout.pagination.isVisible = true
            // One interval per page, so three pages give [2800, 2800, 2800] ms.
            val autoSwipeTimes = (1..totalCount).map { SWIPE_INTERVAL }
            layout.pagination.setData(SWIPE_DURATION, autoSwipeTimes, false, defaultIndex, totalCount, BarPagination.BarPaginationTheme.LIGHT_SYSTEM, this, null)
            layout.pagination.refreshPagination(defaultIndex, false)
        } else {
            layout.pagination.isVisible = false
        }
    }

    /**
     * 카운트 다운 시작
     */
    private fun startCountDown() {
        // Restores the bar to the index saved from the last page selection.
        viewModel.startCounting(context)
        layout.pagination.refreshPagination(viewModel.getPaginationCurrentIndex(), false)
    }

    /**
     * 카운트 다운 종료
     */
    private fun stopCountDown() {
        viewModel.stopCounting()
    }

    /**
     * 다음 페이지로 자동 스와이프
     */
    override fun autoSwipeToNextPageCallBack() {
        // The scroll distance is one page width without the side paddings; for example, a 1080 px
        // pager with 54 px padding moves 972 px.
        val offset = layout.pager.width - edgePadding * 2
        with(ViewPager2Extension) {
            layout.pager.setCurrentItemWithDuration(
                    layout.pagination.currentPageIndex,
                    SWIPE_DURATION,
                    DecelerateInterpolator(),
                    offset)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    override fun onPause() {
        super.onPause()
        stopCountDown()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startCountDown()
    }

    fun setData(productEntity: DM0032FProductEntity?) {
        // The view model must get the entity first, since the null check and item list below read
        // from it.
        viewModel.setData(productEntity)
        entity= productEntity
        //상품이 없으면 노출 안함
        if (viewModel.getContentsApiTupleList() == null) {
            layout.rootLayout.visibility = View.GONE
        } else {
            viewModel.updateRegisteredPushAlarmList()
            layout.rootLayout.visibility = View.VISIBLE
            mHomeTabId = viewModel.getHomeTabId()

            val contentsList = viewModel.getItemList(context, productEntity)

            // The adapter is filled before the pagination and the jump, so the restored index
            // exists as a page.
            contentsAdapter.setData(contentsList)
            val defaultPagination = viewModel.getPaginationCurrentIndex()
            setPagination(defaultPagination, contentsList.size)
            // Jumps without animation to the index kept from the last selection.
            layout.pager.setCurrentItem(defaultPagination, false)

            productEntity?.let {
                layout.productCard.setViewModel(BaseModuleViewModel(it))
            }
        }
    }

    companion object {
        private const val SWIPE_DURATION = 400L
        private const val SWIPE_INTERVAL = 2800L
    }
}
