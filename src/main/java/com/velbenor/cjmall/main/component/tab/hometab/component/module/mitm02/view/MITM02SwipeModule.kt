/*
 * Shows a swipeable, auto-advancing carousel of deals with one deal per page. setData splits the
 * first content entry's items into single-item models, gives them to MITM02SwipeAdapter, sets up
 * bar pagination and jumps to the saved page. BarPagination handles timing: it calls
 * autoSwipeToNextPageCallBack when an interval ends, and touches on the pager pause and restart
 * that timer. Page changes go back into the pagination and into entity.paginationCurrentIndex, so
 * a rebind returns to the same page. Impressions are read once scrolling settles, and a swipe log
 * is sent when scrolling starts.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AListUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02ASwipeUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mitm02a.LogMITM02A
import app.databinding.SwipeModuleBinding

class MITM02SwipeModule @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0):
        BaseModule(context, attrs, defStyleAttr),
        BarPaginationCallBack,
        ModuleLifeCycleCallBack {

    private val binding: SwipeModuleBinding
    private val contentsAdapter = MITM02SwipeAdapter()
    private var fragment: HomeDisplayFragment? = null
    private var entity: MITM02ASwipeUiModel? = null
    private var dealPlanList: ArrayList<ItemInfoUiModel>? = null
    /**
     * Inset on each side of the pager that lets the neighbouring pages peek in. It is also taken
     * off the width twice for the auto-swipe distance.
     */
    private val edgePadding = context.resources.getDimension(R.dimen.size_20dp).toInt()
    private val logGa: LogMITM02A = LogMITM02A()

    companion object {
        // Length of the animated page change during an auto swipe.
        private const val SWIPE_DURATION = 400L
        // How long each page stays before it advances. The pagination gets this value once per
        // page.
        private const val SWIPE_INTERVAL = 2800L
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.module_mitm02_swipe, null)
        binding = SwipeModuleBinding.bind(rootView)
        addModule(rootView)
    }

    /**
     * Sets up peeking pages: side padding with clipping off lets the neighbours show, and the
     * transformer puts a gap between pages.
     */
    private fun initView() {
        binding.pager.apply {
            adapter = contentsAdapter
            // Keeps one page on each side laid out so the peeking neighbours get drawn.
            offscreenPageLimit = 1
            clipToPadding = false
            clipChildren = false
            setPadding(edgePadding, 0, edgePadding, 0)
            setPageTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.size_12dp)))
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

                // Remembers the last state so the swipe log fires only when scrolling leaves idle.
                // For example, IDLE to DRAGGING logs once and DRAGGING to SETTLING does not.
                var prevPageState = ViewPager2.SCROLL_STATE_IDLE

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Reading at idle counts the page that ended up on screen.
                        readImpression()
                    }

                    if (prevPageState == ViewPager2.SCROLL_STATE_IDLE && state != ViewPager2.SCROLL_STATE_IDLE) {
                        logGa.sendSwipeGAModel(entity, mHomeTabId)
                    }
                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    binding.pagination.refreshPagination(position, true)
                    // Saves the bar's index into entity so a later setData restores this page.
                    setPaginationCurrentIndex(binding.pagination.currentPageIndex)
                }
            })

            // Finger down or move on the pager's inner RecyclerView pauses auto swipe, and up or
            // cancel restarts it, but only while the pagination is playing. Returning false leaves
            // the drag to the pager.
            getChildAt(0).setOnTouchListener { _, event ->
                val eventCode = event?.action
                when {
                    eventCode == MotionEvent.ACTION_UP || eventCode == MotionEvent.ACTION_CANCEL -> {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.startAutoSwipeInterval()
                        }
                    }
                    else -> {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.stopAutoSwipeInterval()
                        }
                    }
                }
                false
            }
            ViewUtil.setMarginInterceptTouchListener(this, edgePadding)
        }
    }


    private fun readImpression() {
        ImpTagManager.getInstance()
                .read(binding.pager, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
    }

    private fun setPagination(initialIndex: Int, itemSize: Int) {
        val barPaginationList: ArrayList<Long> = ArrayList()
        // Pagination shows only with two or more pages, and every page gets the same interval; for
        // example, 3 deals give [2800, 2800, 2800].
        if (itemSize > 1) {
            binding.pagination.visibility = View.VISIBLE
            for (i in 0 until itemSize) {
                barPaginationList.add(SWIPE_INTERVAL)
            }
            binding.pagination.setData(SWIPE_DURATION, barPaginationList, false, initialIndex, itemSize,
                    BarPagination.BarPaginationTheme.LIGHT, this, null)
            binding.pagination.refreshPagination(initialIndex, false)
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    /**
     * Called by the pagination when an interval ends. It closes the tooltip on the holder at
     * pagination.currentPageIndex, then animates the pager to that same index.
     */
    override fun autoSwipeToNextPageCallBack() {
        val mRecyclerView = binding.pager.getChildAt(0) as? RecyclerView
        val pv = mRecyclerView?.findViewHolderForAdapterPosition(binding.pagination.currentPageIndex)
        if (pv is MITM02SwipeAdapter.DealingViewHolder) {
            (pv.view as? MITM02Module)?.closeToolTip()
        }
        // Scroll distance is the page width without both insets; for example, a 1080 px pager with
        // 60 px insets scrolls 960 px.
        val pagerWidth = binding.pager.width - edgePadding - edgePadding
        with(binding) {
            with(ViewPager2Extension) {
                pager.setCurrentItemWithDuration(pagination.currentPageIndex, SWIPE_DURATION, DecelerateInterpolator(), pagerWidth)
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super<BaseModule>.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super<BaseModule>.onResume(isReturnFromBackground)

        // Only the holder of the current page is resumed, not the offscreen neighbours.
        val mRecyclerView = binding.pager.getChildAt(0) as? RecyclerView
        val pv = mRecyclerView?.findViewHolderForAdapterPosition(binding.pager.currentItem)
        if (pv is MITM02SwipeAdapter.DealingViewHolder) {
            (pv.view as? MITM02Module)?.onResume(isReturnFromBackground)
        }
    }

    /**
     * The pager is configured here, so the carousel works only after this has been called.
     */
    fun setData(entity: MITM02ASwipeUiModel?, homeTabId: String?, fragment: HomeDisplayFragment?) {
        this.fragment = fragment
        this.entity = entity
        initView()
        // The fragment's count timer is enabled and started even when entity is null.
        context?.let {
            fragment?.setEnabledToCountTime(true)
            fragment?.startCountingTimer(it)
        }
        if (entity == null) {
            binding.layoutRoot.visibility = View.GONE
            return
        }
        entity.let { model ->
            val dealplanList = model.contentList?.getOrNull(0)?.itemInfoList
            binding.layoutRoot.visibility = View.VISIBLE
            mHomeTabId = homeTabId
            // Kept for its size, which sets the number of pagination bars.
            dealPlanList = dealplanList as ArrayList<ItemInfoUiModel>?
            val dataList = ArrayList<MITM02AUiModel>()
            model.contentList?.getOrNull(0)?.itemInfoList?.let {
                it.forEachIndexed { index, item ->
                    // each deal gets its own single-item list model so the pager shows one deal per page
                    val singleDeal = MITM02AListUiModel().apply {
                        moduleBaseInfo = model.moduleBaseInfo
                        // Each page's content keeps the deal's position in the original list,
                        // together with the shared content type.
                        contentList = listOf(MITM02AContentUiModel(
                                listOf(item),
                                model.contentType,
                                index
                        ))
                    }
                    dataList.add(singleDeal)
                }
            }

            contentsAdapter.setData(dataList, homeTabId, fragment, this)
            // Posted so impressions are read after the pager has laid out the new pages.
            binding.pager.post {
                readImpression()
            }

            val index = model.paginationCurrentIndex
            val size = dealPlanList?.size?:0
            // Pagination is set up with the saved index before the pager jumps there without
            // animation, so both start on the same page.
            setPagination(index, size)
            binding.pager.setCurrentItem(index, false)
            binding.includedModule.setViewModel(BaseModuleViewModel(model))
        }
    }

    fun setPaginationCurrentIndex(index: Int) {
        // Written into the entity that is bound to this view, so the position outlives rebinding.
        entity?.paginationCurrentIndex = index
    }
}
