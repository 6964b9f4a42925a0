/*
 * An abstract horizontal banner pager view that shows the banners of a unit entity's first content
 * group in a RecyclerView and keeps a line-bar indicator and logging in step with it. setData
 * stores the entity and hides the container when the model is null or has no banners. Otherwise it
 * calls the subclass hooks for pager height, snap helper and decoration in that order, sets up the
 * indicator and then hands the data to the adapter. The entity's position field holds the current
 * page: the snap callback and the scroll-idle handling both write it. Each move into the idle
 * scroll state records an impression and sends a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerContentView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerUnitAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.log.munt.LogMUNT01A
import app.databinding.ModuleMuntBannerFitOutDoubleUnitBinding
import util.ViewPaddingUtil

abstract class MUNTBannerSnapModuleParts : ConstraintLayout {

    companion object {
        const val SWIPE_INTERVAL = 0L
    }

    protected val binding: ModuleMuntBannerFitOutDoubleUnitBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_munt_banner_fit_out_double_unit,
        this,
        true
    )

    protected var entity: MUNTBannerUnitEntity? = null
    protected var contentEntity: MUNTBannerUnitContentEntity? = null

    protected var homeTabId: String? = null

    /**
     * Private adapter fed only through setData; its contentList size gives the last index at the
     * right edge.
     */
    private val bannerContentAdapter = MUNTBannerUnitAdapter()
    protected val snapHelper = PagerSnapHelper()

    //전체 배너 컨텐츠 수
    protected var totalContentSize = 0

    protected val moduleSpacing: Int = ConvertUtil.dpToPixel(context, 20)

    init {
        binding.pagerBanner.apply {
            layoutManager = SnapLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = bannerContentAdapter
            setInterceptTouchEventMargin(0)
        }
    }

    private val recyclerView: RecyclerView
        get() = binding.pagerBanner

    private val currentView: MUNTBannerContentView?
        get() {
            val position = entity?.position ?: 0
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(
                position
            )
            return (viewHolder as? MUNTBannerUnitAdapter.MUNTBannerContentViewHolder)?.view as? MUNTBannerContentView
        }

    /**
     * True when the subclass reports more than one item visible at once; then the indicator
     * follows the scroll listener rather than the snap callback.
     */
    private val isMultiContentPlay
        get() = getFullContentCount() > 1

    private val isRecyclerViewFirst: Boolean
        get() = !binding.pagerBanner.canScrollHorizontally(-1)
    private val isRecyclerViewLast: Boolean
        get() = !binding.pagerBanner.canScrollHorizontally(1)

    protected val snapListener =
        SnapPagerScrollListener(
            snapHelper,
            0,
            false,
            object : SnapPagerScrollListener.OnChangeListener {
                // Releases every pooled video before storing the new page. With one visible item
                // the snapped position is the page, so the indicator is updated here.
                override fun onSnapped(position: Int) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    entity?.position = position

                    if (isMultiContentPlay.not()) {
                        binding.layoutLineIndicator.initCurrentPage(position, totalContentSize)
                    }
                }

                override fun transformer(view: View, scale: Float) {
                }

                override fun transformerFromCenter(view: View, scale: Float) {
                }

            })

    protected val pagerScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Starts as null, so the first idle event after attach also counts as a move into
            // idle.
            var prevState: Int? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires only on the move into idle, not on repeated idle events, so one swipe logs
                // one impression and one swipe event.
                if (prevState != RecyclerView.SCROLL_STATE_IDLE &&
                    newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    readImpression()

                    // The swipe log is sent only when the entity has module base info.
                    entity?.moduleBaseInfo?.let {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }
                }

                // Runs on every state change, not only on idle, so the indicator also tracks
                // dragging and settling in multi-item layouts.
                if (isMultiContentPlay) setCurrentPositionIndex()

                prevState = newState
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * 노출 ratio
     */
    abstract fun getContentRatio(): String?

    /**
     * pager 높이 계산 및 레이아웃 세팅
     */
    abstract fun setPageBannerHeight(pager: View)

    /**
     * 각 위치의 snapHelper 설정
     */
    abstract fun setPagerSnapHelper()

    /**
     * 화면에 보여지는 전체 컨텐츠 수를 반환한다.
     */
    abstract fun getFullContentCount(): Int

    /**
     * 각 위치의 decorator 설정
     */
    abstract fun setDecorator()

    /**
     * 현재 snap 위치를 갱신한다.
     */
    abstract fun updateSanpedPosition(position: Int)

    /**
     * At the left edge the index is 0. At the right edge it is the last index, because with
     * several items visible the first fully visible one may never reach it. Otherwise it is the
     * first fully visible item. The stored position is kept if the layout manager is not a
     * LinearLayoutManager or no item is fully visible.
     */
    private fun setCurrentPositionIndex() {
        // Example: 5 banners, 2 visible, scrolled fully right gives position 4. In the middle with
        // item 2 fully visible first, it gives 2.
        var position = entity?.position ?: 0

        if (isRecyclerViewFirst.not()) {
            position = when {
                // coerceAtLeast keeps an empty adapter from producing -1.
                isRecyclerViewLast -> (bannerContentAdapter.contentList.size - 1).coerceAtLeast(0)
                else -> (binding.pagerBanner.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                    ?.takeIf { it != RecyclerView.NO_POSITION } ?: position
            }
        } else {
            position = 0
        }

        entity?.position = position

        // 페이지 초기 설정
        binding.layoutLineIndicator.initCurrentPage(position, totalContentSize)
    }

    private fun setLastModuleContentBottomPadding() {
        val screenMarginPadding = context.resources.getDimension(R.dimen.size_24dp).toInt()
        // The last content in the list gets no bottom padding. Every other one gets the 24dp
        // dimension as a gap.
        ViewPaddingUtil.setBottomPadding(binding.container, if (entity?.isContentLast == true) 0 else screenMarginPadding )
    }

    override fun onDetachedFromWindow() {
        entity?.let {
            // Saves the layout manager's scroll state onto the entity, so it stays with the data
            // after the view leaves the window.
            it.savedInstance = binding.pagerBanner.layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    /**
     * 현재 모듈의 노출 임프레션을 기록한다.
     */
    fun readImpression() {
        ImpTagManager.getInstance().read(this,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl)
    }

    /**
     * 데이터 셋업
     * @param model
     */
    open fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        // A null model hides the view but leaves any previously stored entity in place.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        } else {
            this.entity = model
            // Only the first content group is used; later groups in contentList are ignored here.
            contentEntity = model.contentList?.getOrNull(0)
            this.homeTabId = homeTabId
        }

        totalContentSize = contentEntity?.bannerList?.size ?: 0
        if (totalContentSize == 0) {
            binding.container.visibility = View.GONE
            return
        }
        binding.container.visibility = View.VISIBLE

        // The subclass hooks run before the adapter gets its data, so height, snapping and
        // decoration are in place when items are first laid out.
        val pagerView = binding.pagerBanner
        //set pageBanner height
        setPageBannerHeight(pagerView)
        //set snap helper
        setPagerSnapHelper()
        //set decorator
        setDecorator()
        //set indicator
        setPagerIndicator()

        bannerContentAdapter.setData(
            entity, getContentRatio(),
            homeTabId,
            entity?.contentSeq,
            entity?.unitSeq,
            entity?.moduleType)

        if (totalContentSize > 0) {
            // Every bind starts the pager at the first banner. entity.position is not reset here.
            binding.pagerBanner.scrollToPosition(0)
        }

        setLastModuleContentBottomPadding()
    }

    /**
     * pager indicator 데이터를 설정한다.
     */
    open fun setPagerIndicator() {
        // Auto swipe is off, and the interval list has one 0 entry per banner so its length
        // matches the page count.
        binding.layoutLineIndicator.setData(
            autoSwipeIntervalList = List(totalContentSize) { 0L },
            enableAutoSwipe = false,
            initialIndex = 0,
            totalCount = totalContentSize,
            barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT,
            barPaginationCallBack = null,
            onClickCallBack = null
        )
    }
}
