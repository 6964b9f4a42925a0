/*
 * Shows a horizontally snapping banner pager, built on a RecyclerView with a PagerSnapHelper, and
 * leaves its height, snap setup, spacing and content ratio to subclasses. setData stores the
 * entity, the first content group's banner count and the tab id, then calls those hooks in a fixed
 * order before feeding the adapter. The snap and scroll listeners keep entity.position and the bar
 * indicator in step with the pager, log impressions and swipes, and restart video. Every video
 * command is passed on only to the MUNTBannerContentView children that are currently attached. In
 * multi-content mode (getFullContentCount() > 1) all attached children play together; otherwise
 * only the view at entity.position does.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.R
import com.velbenor.cjmall.common.ga.manager.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerContentView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.ModuleMuntBannerFitOutDoubleUnitBinding
import util.setBottomPadding

/**
 * 스냅을 타는 MUNT 배너 모듈들의 공통 화면을 제공한다.
 */
abstract class MUNTBannerSnapModuleParts : ConstraintLayout, ModuleLifeCycleCallBack, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated into this layout with attachToRoot true; pagerBanner, pagerIndicator and container
     * all come from this binding.
     */
    protected val binding: ModuleMuntBannerFitOutDoubleUnitBinding

    /**
     * Filled by setData; setCurrentPositionIndex also reads its contentList size to find the last
     * index.
     */
    private val bannerContentAdapter: MUNTBannerUnitAdapter
    /**
     * The same instance is handed to snapListener in every constructor, so snapped positions are
     * reported relative to this helper.
     */
    protected val snapHelper: PagerSnapHelper
    // 모듈 간격은... 여백 20dp 필요.
    protected val moduleSpacing: Int

    /**
     * On each snap it releases pooled videos, schedules setVideoInfo, stores the new position on
     * entity and, in single-content mode, moves the indicator.
     */
    protected val snapListener: SnapPagerScrollListener
    /**
     * Acts mainly when scrolling settles into SCROLL_STATE_IDLE; in multi-content mode it also
     * recomputes the position on every state change.
     */
    protected val pagerScrollListener: RecyclerView.OnScrollListener

    /**
     * entity.position is the shared current-page index, read by getCurrentView and setVideoInfo
     * and written by both listeners; it stays null until setData receives a non-null model.
     */
    protected var entity: MUNTBannerUnitEntity? = null
    /**
     * Only the first content group is kept, and its bannerList alone decides totalContentSize.
     */
    protected var contentEntity: MUNTBannerUnitContentEntity? = null
    /**
     * Banner count of the first content group; 0 makes setData hide the whole container.
     */
    protected var totalContentSize: Int = 0
    protected var homeTabId: String? = null


    companion object {
        const val SWIPE_INTERVAL: Long = 0
    }

    /**
     * 이 값이 1보다 크면 여러 콘텐츠를 함께 재생하는 방식으로 동작합니다.
     */
    abstract fun getFullContentCount(): Int

    /**
     * 모듈 별당 레이아웃은 제각각 입니다.
     * 이 함수는 그 레이아웃의 높이를 설정합니다.
     */
    abstract fun setPageBannerHeight(pager: View)

    /**
     * SnapHelper를 설정합니다.
     */
    abstract fun setPagerSnapHelper()

    /**
     * 스냅된 아이템의 position에 따라, 화면의 포지션을 업데이트 합니다.
     */
    abstract fun updateSanpedPosition(position: Int)

    /**
     * 모듈 간 간격을 설정합니다.
     */
    abstract fun setDecorator()

    /**
     * banner의 콘텐츠 비율을 반환합니다.
     */
    abstract fun getContentRatio(): String?

    override fun playAllValidVideo(reset: Boolean) {
        // forEach walks only the child views the RecyclerView currently has attached, not every
        // adapter item; children that are not MUNTBannerContentView are skipped by the safe cast.
        getRecyclerView().forEach {
            (it as? MUNTBannerContentView)?.playAllValidVideo(reset)
        }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        getRecyclerView().forEach {
            (it as? MUNTBannerContentView)?.playHorizontalValidVideo(reset)
        }
    }

    override fun pauseAllVideo() {
        getRecyclerView().forEach {
            (it as? MUNTBannerContentView)?.pauseAllVideo()
        }
    }

    /**
     * 모든 플레이어 릴리즈 요청
     */
    override fun releaseAllVideo() {
        getRecyclerView().forEach {
            (it as? MUNTBannerContentView)?.releaseAllVideo()
        }
    }

    /**
     * Returning to the page restarts playback with reset true on every attached content view.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    /**
     * Pausing goes to all attached children, whichever playback mode is active.
     */
    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
        pauseAllVideo()
    }

    /**
     * 여러 콘텐츠 재생이면 보이는 모든 콘텐츠에, 아니면 현재 콘텐츠에만 플레이어 초기화를 전달한다.
     */
    override fun setInitPlayer(isValid: Boolean) {
        // In multi-content mode every attached child is initialized, because several banners play
        // together.
        if (isMultiContentPlay()) {
            getRecyclerView().forEach {
                (it as? MUNTBannerContentView)?.setInitPlayer(isValid)
            }
        }
        else {
            // getCurrentView returns null when the holder at entity.position is not laid out, and
            // in that case nothing is initialized.
            val view = getCurrentView()
            view?.setInitPlayer(isValid)
        }
    }

    /**
     * canScrollHorizontally(-1) is false only at the left edge; with zero or one item, both this
     * and isRecyclerViewLast are true.
     */
    private fun isRecyclerViewFirst(): Boolean {
        return !binding.pagerBanner.canScrollHorizontally(-1)
    }

    private fun isRecyclerViewLast(): Boolean {
        return !binding.pagerBanner.canScrollHorizontally(1)
    }

    /**
     * For example, a subclass returning 2 switches indicator updates, video info and player setup
     * to the multi-content paths.
     */
    private fun isMultiContentPlay(): Boolean {
        return getFullContentCount() > 1
    }

    private fun getRecyclerView(): RecyclerView {
        return binding.pagerBanner
    }

    private fun getCurrentView(): MUNTBannerContentView? {
        // Falls back to index 0 when entity is null or has no position.
        val currentIndex = entity?.position ?: 0
        // findViewHolderForAdapterPosition gives null for a position that is not currently bound,
        // so the result is null for off-screen pages.
        return getRecyclerView().findViewHolderForAdapterPosition(currentIndex)
            ?.let { (it as? MUNTBannerUnitAdapter.MUNTBannerContentViewHolder)?.view } as? MUNTBannerContentView
    }

    /**
     * All three constructors repeat the same setup, so any change here must be made in every one
     * of them.
     */
    constructor(context: Context) : super(context) {
        this.binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_munt_banner_fit_out_double_unit,
                this,
                true
            )
        this.bannerContentAdapter = MUNTBannerUnitAdapter()
        this.snapHelper = PagerSnapHelper()
        // The 20dp module gap, converted once to pixels for the current screen density.
        this.moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        // LinearLayoutManager 설정
        binding.pagerBanner.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // LinearLayoutManager가 smoothScrollToPosition 할 때, 속도를 조절한다.
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                // Speed is 120/densityDpi ms per pixel; at 480 dpi that is 0.25 ms per pixel, so a
                // 1080 px page scroll takes about 270 ms.
                val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 120f / displayMetrics.densityDpi
                    }
                }
                // The target must be set before startSmoothScroll, or the scroller has nowhere to
                // go.
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        binding.pagerBanner.adapter = bannerContentAdapter
        binding.pagerBanner.setInterceptTouchEventMargin(0)

        // SnapPagerScrollListener 초기화
        this.snapListener = SnapPagerScrollListener(
            snapHelper,
            0,
            false,
            object : SnapPagerScrollListener.OnChangeListener {
                // setVideoInfo only posts a runnable, so it runs after entity.position is assigned
                // on the next line and reads the new position.
                override fun onSnapped(position: Int) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    setVideoInfo()
                    entity?.position = position
                    if (!isMultiContentPlay()) {
                        // In multi-content mode the indicator is instead moved by
                        // setCurrentPositionIndex in the scroll listener.
                        binding.pagerIndicator.initCurrentPage(position, totalContentSize)
                    }
                }

                // Scale transforms are left as no-ops, so snapped pages are not resized.
                override fun transformer(view: View, scale: Float) {}
                override fun transformerFromCenter(view: View, scale: Float) {}
            }
        )

        this.pagerScrollListener = object : RecyclerView.OnScrollListener() {
            // Starts as null, so the very first IDLE event also counts as settling, because null
            // differs from SCROLL_STATE_IDLE.
            var prevState: Int? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                // True only on the transition into idle, so impressions, playback and the swipe
                // log fire once per settled scroll, not on every state change.
                if (prevState != RecyclerView.SCROLL_STATE_IDLE &&
                    state == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    readImpression()
                    playHorizontalValidVideo(true)
                    // The swipe log is sent only when both entity and its moduleBaseInfo exist.
                    if (entity != null && null != entity?.moduleBaseInfo) {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }
                }
                // Multi-content mode recomputes the position on every state change, including
                // dragging and settling.
                if (isMultiContentPlay()) {
                    setCurrentPositionIndex()
                }
                prevState = state
            }
        }

    }

    /**
     * 노출 로그를 수집한다.
     */
    fun readImpression() {
        // Passes this whole module view to ImpTagManager for impression collection.
        ImpTagManager.getInstance().read(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_munt_banner_fit_out_double_unit,
                this,
                true
            )
        this.bannerContentAdapter = MUNTBannerUnitAdapter()
        this.snapHelper = PagerSnapHelper()
        this.moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        // LinearLayoutManager 설정
        binding.pagerBanner.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // LinearLayoutManager가 smoothScrollToPosition 할 때, 속도를 조절한다.
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 120f / displayMetrics.densityDpi
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        binding.pagerBanner.adapter = bannerContentAdapter
        binding.pagerBanner.setInterceptTouchEventMargin(0)

        this.snapListener = SnapPagerScrollListener(
            snapHelper,
            0,
            false,
            object : SnapPagerScrollListener.OnChangeListener {
                override fun onSnapped(position: Int) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    setVideoInfo()
                    entity?.position = position
                    if (!isMultiContentPlay()) {
                        binding.pagerIndicator.initCurrentPage(position, totalContentSize)
                    }
                }

                override fun transformer(view: View, scale: Float) {}
                override fun transformerFromCenter(view: View, scale: Float) {}
            }
        )
        this.pagerScrollListener = object : RecyclerView.OnScrollListener() {
            var prevState: Int? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                if (prevState != RecyclerView.SCROLL_STATE_IDLE &&
                    state == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    readImpression()
                    playHorizontalValidVideo(true)
                    if (entity != null && null != entity?.moduleBaseInfo) {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }
                }
                if (isMultiContentPlay()) {
                    setCurrentPositionIndex()
                }
                prevState = state
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_munt_banner_fit_out_double_unit,
                this,
                true
            )
        this.bannerContentAdapter = MUNTBannerUnitAdapter()
        this.snapHelper = PagerSnapHelper()
        this.moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        // LinearLayoutManager 설정
        binding.pagerBanner.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // LinearLayoutManager가 smoothScrollToPosition 할 때, 속도를 조절한다.
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 120f / displayMetrics.densityDpi
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        binding.pagerBanner.adapter = bannerContentAdapter
        binding.pagerBanner.setInterceptTouchEventMargin(0)

        this.snapListener = SnapPagerScrollListener(
            snapHelper,
            0,
            false,
            object : SnapPagerScrollListener.OnChangeListener {
                override fun onSnapped(position: Int) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()
                    setVideoInfo()
                    entity?.position = position
                    if (!isMultiContentPlay()) {
                        binding.pagerIndicator.initCurrentPage(position, totalContentSize)
                    }
                }

                override fun transformer(view: View, scale: Float) {}
                override fun transformerFromCenter(view: View, scale: Float) {}
            }
        )
        this.pagerScrollListener = object : RecyclerView.OnScrollListener() {
            var prevState: Int? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                if (prevState != RecyclerView.SCROLL_STATE_IDLE &&
                    state == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    readImpression()
                    playHorizontalValidVideo(true)
                    if (entity != null && null != entity?.moduleBaseInfo) {
                        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                            .setFrontSeq(entity?.unitSeq)
                            .setContentsGroupInfo(entity?.contentSeq)
                            .sendBannerUnitSwipe()
                    }
                }
                if (isMultiContentPlay()) {
                    setCurrentPositionIndex()
                }
                prevState = state
            }
        }
    }


    /**
     * 실제 데이터를 보여준다.
     * RecyclerView가 부착되어있고, 데이터 교체를 한다.
     * 데이터 업데이트 후, 위치를 초기화한다.
     */
    open fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        // A null model hides the module and returns early, leaving the previous entity and counts
        // in place.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        }
        this.entity = model
        // Only contentList[0] is shown; any later content groups are ignored.
        this.contentEntity = model.contentList?.getOrNull(0)
        this.homeTabId = homeTabId
        this.totalContentSize = contentEntity?.bannerList?.size ?: 0
        // The new entity is already stored at this point, even though the module is hidden for an
        // empty banner list.
        if (totalContentSize == 0) {
            binding.container.visibility = View.GONE
            return
        }

        // The hooks run in a fixed order: height, snap helper, decorator, then indicator, which
        // reads the totalContentSize set above, and only then the adapter data.
        binding.container.visibility = View.VISIBLE
        binding.pagerBanner.let {
            setPageBannerHeight(it)
            setPagerSnapHelper()
            setDecorator()
            setPagerIndicator()
            bannerContentAdapter.setData(model, getContentRatio(), homeTabId, model.contentSeq, model.unitSeq, model.moduleType)
            // 데이터가 다시 설정되면 처음 위치로 이동한다.
            if (totalContentSize > 0) {
                // scrollToPosition jumps without animation, so new data always starts at the first
                // banner.
                binding.pagerBanner.scrollToPosition(0)
            }
        }

        // Must run after entity is assigned, because it reads entity.isContentLast.
        setLastModuleContentBottomPadding()
    }

    /**
     * 해당 모듈의 아래 단에 모듈 콘텐츠 간격 패딩을 넣는다.
     */
    private fun setLastModuleContentBottomPadding() {
        // The last content module gets no bottom padding; every other module gets the 24dp gap.
        val bottomSpacing = context.resources.getDimension(R.dimen.size_24dp).toInt()
        binding.container.setBottomPadding(if (entity?.isContentLast == true) 0 else bottomSpacing)
    }

    /**
     * 콘텐츠 개수만큼 가로 인디케이터를 설정한다.
     */
    open fun setPagerIndicator() {
        // One zero interval per banner, for example [0, 0, 0] for three banners, with auto-swipe
        // turned off.
        val itemSize: Int = totalContentSize
        val uIIndicatorList: ArrayList<Long> = ArrayList(itemSize)
        for (i in 0 until itemSize) {
            uIIndicatorList.add(0)
        }
        binding.pagerIndicator.let {
            it.setData(
                autoSwipeIntervalList = uIIndicatorList,
                enableAutoSwipe = false,
                initialIndex = 0,
                totalCount = totalContentSize,
                barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT,
                barPaginationCallBack = null
            )
        }
    }

    /**
     * 스크롤 위치에 따라 현재 위치를 구해 entity?.position과 인디케이터를 갱신한다.
     */
    private fun setCurrentPositionIndex() {
        // Kept as a fallback for the middle case when no position can be found.
        val currentIndex = entity?.position ?: 0
        val lastIndex =
            if (isRecyclerViewFirst()) {
                0
            } else if (isRecyclerViewLast()) {
                (bannerContentAdapter.contentList.size - 1).coerceAtLeast(0)
            } else {
                // The fallback to currentIndex applies when the layout manager is missing or is
                // not a LinearLayoutManager, or when no item is fully visible.
                binding.pagerBanner.layoutManager?.let {
                    (it as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                }?.takeIf { it != RecyclerView.NO_POSITION } ?: currentIndex
            }
        // Writes the result back so getCurrentView and setVideoInfo use the same index as the
        // indicator.
        entity?.position = lastIndex
        binding.pagerIndicator.initCurrentPage(lastIndex, totalContentSize)
    }

    /**
     * 중앙 정렬에 따라 플레이될 비디오에 대한 설정을 합니다.
     */
    private fun setVideoInfo() {
        // post defers the work to a later message, after the snap handler has stored
        // entity.position and the pager has laid out.
        binding.pagerBanner.post {
            val moduleBaseInfoEntity : ModuleBaseInfoEntity?  = entity?.moduleBaseInfo
            val contentEntity : MUNTBannerUnitContentEntity? = entity?.contentList?.getOrNull(0)
            // getOrNull gives null for an out-of-range position, and then no video info is set.
            val bannerUnitContentEntity : MUNTBannerUnitContent? = contentEntity?.bannerList?.getOrNull(entity?.position ?: 0)
            if (isMultiContentPlay()) {
                getRecyclerView().forEach {
                    (it as? MUNTBannerContentView)?.setVideoInfo()
                }
            } else {
                // Single-content mode sets video info only when the current banner has shortsInfo
                // and its view is bound.
                bannerUnitContentEntity?.shortsInfo?.let { shortsInfo ->
                    getCurrentView()?.setVideoInfo(moduleBaseInfo = moduleBaseInfoEntity, shortsInfo = shortsInfo)
                }
            }

        }
    }

    override fun onDetachedFromWindow() {
        // The layout manager state is captured on the entity before super detaches the view, while
        // the pager still holds its scroll position.
        entity?.savedInstance = binding.pagerBanner.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }
}
