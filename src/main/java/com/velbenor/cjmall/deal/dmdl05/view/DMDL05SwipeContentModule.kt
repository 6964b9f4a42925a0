/*
 * Shows a deal module whose video strip is a horizontal RecyclerView made effectively endless by
 * giving the adapter 2000 positions per video and starting in the middle, with each settled item
 * pulled to a fixed left offset. setData must run first: it sizes the progress indicators, builds
 * the adapter, attaches the snap helper, decoration and scroll listener, then posts a refresh.
 * Each time scrolling goes idle, the first fully visible position is mapped to a content index.
 * That index drives the title texts, the product rows placed in the host MainFragment list right
 * after this module, the indicator bars and the autoplay of that video. The stored
 * model.currentViewPosition, isPauseClicked and enableSwipeGA are shared by the scroll listener,
 * the adapter callbacks and the TopVideoModule video controls.
 */
package com.velbenor.cjmall.deal.dmdl05.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleDmdl05ContentBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dmdl05.adapter.AlignLeftPagerSnapHelper
import com.velbenor.cjmall.deal.dmdl05.adapter.DMDL05InfiniteVideoAdapter
import com.velbenor.cjmall.deal.dmdl05.log.LogDMDL05
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05Model
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05ProductModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.video.VodInfo
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView

/**
 * 딜 동영상형 - 스와이프형 컨텐츠 영역
 */
class DMDL05SwipeContentModule constructor(
    context: Context
) : BaseModule(context), BaseVideoModule.TopVideoModule {
    /**
     * Set by setData; its currentViewPosition keeps the adapter position between refreshes, so a
     * later setData with the same model restores the same item instead of restarting in the
     * middle.
     */
    var model: DMDL05Model? = null

    /**
     * Rebuilt on every setVideoContent call; its getRealIndex turns an adapter position into the
     * content index used for texts, products and indicators.
     */
    private var dmdL05InfiniteVideoAdapter: DMDL05InfiniteVideoAdapter? = null
    val binding: ModuleDmdl05ContentBinding
    private var snapHelper: AlignLeftPagerSnapHelper? = null
    private var mainFragment: MainFragment? = null

    /**
     * Gap between two video items; the item decoration puts half of it on each side of every item.
     */
    val offsetBetweenVideoItem = ConvertUtil.dpToPixel(context, 10)
    private val offsetFromParentToFistVideoItem = ConvertUtil.dpToPixel(context, 18)
    /**
     * The snap and scroll target for an item's decorated start: 18 dp minus half of 10 dp, i.e. 13
     * dp (at 3x density, 54 - 30/2 = 39 px). Adding the 5 dp left inset from the decoration puts
     * the item's own left edge at 18 dp, the value checkLeftAlign compares against.
     */
    private val pagerSnapOffset = offsetFromParentToFistVideoItem - offsetBetweenVideoItem / 2

    val linearLayoutManager: LinearLayoutManager

    /**
     * Set through the adapter's pauseClickedChanged callback; while true, startAutoPlay does
     * nothing. It is cleared by setData, setInitialView and refreshVideoContent.
     */
    var isPauseClicked = false
    /**
     * Turned off just before this module scrolls the strip itself (playNextVideo,
     * moveToNextVideo), so the next idle event skips the swipe log and turns it back on.
     */
    var enableSwipeGA = true

    /**
     * The progress observable currently observed; it starts as a fresh ObservableInt so the first
     * removal in setProgressValueObserver has something to act on.
     */
    private var progressObservableInt: ObservableInt? = ObservableInt(0)

    init {
        // 모듈 inflate
        val v = LayoutInflater.from(context).inflate(AppResources.layout.module_dmdl05_content, null)
        // The inflated view is bound first and then handed to addModule, which adds it to this
        // module.
        binding = ModuleDmdl05ContentBinding.bindView(v)
        addModule(v)

        // Created here but given to the RecyclerView only in setVideoContent; refresh detects the
        // earlier state by the recycler's null layoutManager.
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
    }

    /**
     * 스크롤 정지 시 좌측 정렬 보정 및 컨텐츠 갱신, 스와이프 GA 전송
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Alignment runs before refresh, so a correcting smoothScrollBy starts first; that scroll
        // ends in its own idle event, which refreshes again.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLeftAlign()
                refresh()
                // An idle state after a scroll started by this module consumes the disabled flag
                // and re-arms it instead of logging a user swipe.
                if(!enableSwipeGA) {
                    enableSwipeGA = true
                } else {
                    model?.let {
                        LogDMDL05().sendSwipeGALog(it)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The title timer runs only while the module is attached and resumed; each start here is
        // matched by a stop in onDetachedFromWindow or onPause.
        binding.titleTimerView.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.titleTimerView.stop()
    }

    override fun onPause() {
        super.onPause()

        binding.titleTimerView.stop()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        binding.titleTimerView.start()
    }

    override fun playContinueAfterReturn(intent: Intent?) {}

    // 첫번째 노출 컨텐츠를 좌측 오프셋 위치에 맞춰 정렬한다.
    private fun checkLeftAlign() {

        // Case example: a fling that stops with two items each half shown leaves no fully visible
        // item, so the first partly visible one is jumped to the snap offset without animation.
        val firstDisplayResidualPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstDisplayResidualPosition == RecyclerView.NO_POSITION) { // 완전히 노출된 컨텐츠가 없을 경우
            val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            linearLayoutManager.scrollToPositionWithOffset(firstItemPosition, pagerSnapOffset)

        } else {
            val firstDisplayTargetView = linearLayoutManager.findViewByPosition(firstDisplayResidualPosition)
            firstDisplayTargetView?.let { view ->
                // 노출된 첫번째 컨텐츠의 left가 오프셋보다 크다면 스냅 처리가 잘 못 된 경우.
                if (view.left > offsetFromParentToFistVideoItem) {
                    // Only a left edge beyond the 18 dp target is corrected, by scrolling the
                    // difference; e.g. at 3x density a left of 80 px against 54 px scrolls 26 px.
                    // An edge at or inside the target stays as it is.
                    binding.videoRecycler.smoothScrollBy(view.left - offsetFromParentToFistVideoItem, 0)
                }

            }
        }
    }

    /**
     * Skips all work until setVideoContent has attached the layout manager, or while no item is
     * fully visible.
     */
    fun refresh() {
        if(binding.videoRecycler.layoutManager == null) {
            return
        }

        // The first fully visible item is treated as the current content.
        val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        if(position == RecyclerView.NO_POSITION) {
            return
        }

        // The work is posted so it runs after the current layout pass; by then the children
        // reflect the settled scroll.
        if(binding.videoRecycler.layoutManager != null) {
            (binding.videoRecycler).post {
                // The stored position still names the content shown so far while its product
                // rows are replaced, and is updated right after.
                refreshVideoContent(position)
                setCurrentViewPosition(position)
                // Other visible rows are reset before the current video is asked to autoplay.
                resetNotFocusingGroup()
                startAutoPlay()
            }
        }
    }

    /**
     * 현재 스크롤 기준 비디오영역 초기화
     */
    override fun setInitialView() {

        // Nothing happens when the strip has no children. An AUTO_STOP event is sent only for a
        // video that is playing with player GA enabled, then the video is reset and the indicators
        // are redrawn for the current content, defaulting to index 0.
        getVideoView()?.let {
            if(it.isPlaying && it.mEnablePlayerGA) {
                it.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
            }

            isPauseClicked = false
            it.setResetVideoView(true)
            setIndicatorView(getContentViewIndex() ?: 0)
        }
    }

    /**
     * 선택된 비디오 자동 재생
     */
    override fun startAutoPlay() {
        // 화면에서 안보일경우에 자동재생 처리안함.
        if (!VideoUtil.isVideoVisibleFromMainActivity(context, getVideoView(), false)) return
        // A pause the user chose survives autoplay requests until something clears isPauseClicked.
        if (isPauseClicked) return
        getVideoView()?.startAutoPlay()
    }

    /**
     * 현재 스크롤 기준 비디오영역 릴리즈
     */
    override fun releaseVideo(isMaintainReleaseState: Boolean) {
        // The central video is released first and the indicators reset; then every visible row,
        // including slivers at the edges, releases its video too.
        getVideoView()?.release()
        setIndicatorView(getContentViewIndex() ?: 0)

        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()

        for (index in firstVisible..lastVisible) {
            val targetView = linearLayoutManager.findViewByPosition(index)
            (targetView as? DMDL05VideoRowView)?.binding?.let {
                it.videoView?.release()
            }
        }
    }

    /**
     * 노출된 비디오 일시중지
     */
    override fun pauseVideo() {
        // Pauses every visible row, not only the central one, since slivers at the edges may hold
        // active players.
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()

        for (index in firstVisible..lastVisible) {
            val targetView = linearLayoutManager.findViewByPosition(index)
            (targetView as? DMDL05VideoRowView)?.binding?.let {
                it.videoView?.pause()
            }
        }
    }

    /**
     * With several videos the child at layout index 1 is taken as the aligned item, the child
     * before it being the partly visible previous item in the left gap; with a single video the
     * first child is used. No children gives null.
     */
    override fun getVideoView() = if (linearLayoutManager.childCount < 1) {
        null
    } else if (dmdL05InfiniteVideoAdapter?.vodList?.size == 1) {
        (linearLayoutManager.getChildAt(0) as? DMDL05VideoRowView)?.binding?.videoView
    } else {
        val centerIndex = 1
        (linearLayoutManager.getChildAt(centerIndex) as? DMDL05VideoRowView)?.binding?.videoView
    }

    /**
     * These state queries report false, or id 0, when there is no current video view.
     */
    override fun isPlaying() = getVideoView()?.isPlaying ?: false

    override fun isPause() = getVideoView()?.isPause ?: false

    override fun isStop() = getVideoView()?.isStop ?: false

    override fun isIdle() = getVideoView()?.isIdle ?: false

    override fun getVideoViewId() = getVideoView()?.videoViewId ?: 0

    private fun setCurrentViewPosition(position: Int) {
        model?.currentViewPosition = position
    }

    /**
     * 현재 스크롤 위치에 따른 인덱스를 구한다.
     * (무한 스크롤이므로)
     */
    private fun getCurrentViewPosition(): Int {
        // -1 means no position has been stored yet; setVideoContent uses it to choose the middle
        // start.
        return model?.currentViewPosition ?: -1
    }

    private fun getContentViewIndex(): Int? {
        // Null while no adapter exists; callers fall back to content 0.
        return dmdL05InfiniteVideoAdapter?.getRealIndex(getCurrentViewPosition())
    }

    /**
     * 현재 컨텐츠의 Indicator View
     */
    private fun getCurrentVideoProgressIndicatorView(): DMDL05ProgressIndicatorView? {
        // Indicators sit at even child indexes with addIndicator's spacers between them, so
        // content k maps to child 2k; e.g. content 2 reads child 4.
        return (binding.progressIndicator.getChildAt((getContentViewIndex() ?: 0) * 2)) as? DMDL05ProgressIndicatorView
    }

    /**
     * 재생 진행에 따른 ProgressBar 변경
     */
    fun setCurrentVideoProgress() {
        val progressIndicatorView = getCurrentVideoProgressIndicatorView()
        val videoView = getVideoView() ?: return

        // Percent of the duration played, e.g. 15 of 60 gives 25. Without a current video the
        // method returns before touching any bar.
        val progress = videoView.eventModel.progress.get() * 100 / videoView.playerModel.durationTime.get()
        progressIndicatorView?.setProgress(progress.toInt())
    }

    private fun setProgressValueObserver() {
        // Detaching from the previous observable first means only the observable of the current
        // video feeds progressCallBack after each content change.
        progressObservableInt?.removeOnPropertyChangedCallback(progressCallBack)
        // Becomes null when there is no current video, leaving nothing observed until the next
        // call.
        progressObservableInt = getVideoView()?.eventModel?.progress
        progressObservableInt?.addOnPropertyChangedCallback(progressCallBack)
    }

    /**
     * 비디오 진행상황 Callback
     */
    private val progressCallBack = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Any change of the observed progress recomputes the current indicator bar from the
            // live video view.
            setCurrentVideoProgress()
        }
    }

    fun setData(model: DMDL05Model, homeTabId: String, mainFragment: MainFragment?) {
        this.model = model
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        // A missing title falls back to a single space.
        binding.titleTimerView.setData(
            model.displayEndDtm,
            model.titleText ?: " "
        )

        binding.benefitCircleView.setData(model.maxDiscountRate ?: "0")

        // Indicators are resized before the adapter is built, because the refresh posted from
        // setVideoContent draws them.
        initIndicatorView()
        // Missing admin autoplay codes count as autoplay on.
        val isAdminAutoPlay = model.moduleApiTuple.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true
        setVideoContent(model.videoList, isAdminAutoPlay)

        binding.thumbnailImage.let {
            ImageLoader.loadImage(
                it,
                model.contApiTupleList?.get(0)?.backgroundImageUrl ?: ""
            )
        }

        // The flags are reset after setVideoContent, but its refresh is posted, so the refresh
        // still sees these values.
        enableSwipeGA = true
        isPauseClicked = false
        binding.includedBinding?.setViewModel(BaseModuleViewModel(model))

    }

    /**
     * Indicator 재설정 시 호출
     */
    private fun initIndicatorView() {

        // 인디케이터 개수와 현재 대상 컨텐츠의 개수를 비교해서 증가, 축소 처리한다.
        val contentSize = model?.contentSize
        contentSize?.let {
            // n indicators plus the n-1 spacers between them make 2n-1 children, so e.g. 5
            // children count as 3 indicators. With 5 contents two are added, growing to 9
            // children. A null contentSize leaves the indicators unchanged.
            val indicatorSize = (binding.progressIndicator.childCount / 2) + 1
            if (indicatorSize < contentSize) {
                for (i in 0 until contentSize - indicatorSize) {
                    addIndicator()
                }
            } else if (indicatorSize > contentSize) {
                for (i in 0 until indicatorSize - contentSize) {
                    // Each removal drops the last spacer and indicator pair; from 5 children and 2
                    // contents, one call leaves 3 children, i.e. 2 indicators.
                    removeIndicator()
                }
            }
        }
    }

    /**
     * 스와이프 컨텐츠 영역에 상품을 삽입한다.
     */
    private fun insertProductItem(itemList: List<DMDL05ProductModel>) {
        // Nothing is inserted without a host fragment, or when this module's model is at index 0
        // of the host module list or absent from it.
        val fragment = mainFragment ?: return
        val moduleIndex = fragment.moduleList.indexOf(model)
        if (moduleIndex <= 0) return

        // Rows go directly below the list row that holds this module.
        val insertIndex = fragment.moduleIndexToListIndex(moduleIndex) + 1 // 현재 모듈이 차지하고 있는 리스트 개수 + index
        fragment.insertList(insertIndex, ArrayList(itemList), mHomeTabId)
    }

    /**
     * 현재 컨텐츠의 상품 아이템을 리스트에서 삭제한다.
     */
    private fun deleteProductItem() {
        val fragment = mainFragment ?: return
        val moduleIndex = fragment.moduleList.indexOf(model)
        if (moduleIndex <= 0) return


        // Resolved through the same lookup as insertProductItem, so delete and insert use the same
        // anchor row.
        val moduleListIndex = fragment.moduleIndexToListIndex(moduleIndex)

        // Without a video list the size is taken as 1, so the content index becomes 0. Example: 3
        // videos at stored position 3001 give content 1.
        val size = model?.videoList?.size ?: 1
        // The position is taken modulo the video count. Before the first refresh no position is
        // stored (-1) and the rows shown are the first content's, from splitToRowView.
        val contentIndex = getCurrentViewPosition().coerceAtLeast(0) % size

        if (contentIndex < 0 || contentIndex >= size) return

        val contentTuple = model?.contApiTupleList?.get(contentIndex) ?: return
        val itemInfoList = contentTuple.itemInfoList
        val count = itemInfoList?.size ?: 0
        if (moduleListIndex > 0 && count > 0) {
            // Removes exactly as many rows as the previous content had items, starting right after
            // this module's row.
            fragment.removeList(moduleListIndex + 1, count) // 현재 모듈 다음 위치부터 삭제
        }
    }

    private fun addIndicator() {
        val containerView = binding.progressIndicator

        // Each call adds a 5 dp spacer with zero height, then an indicator with weight 1, so all
        // indicators split the remaining length equally.
        val indicatorWidth = ConvertUtil.dpToPixel(context, 5)
        val emptyLayoutParams = LinearLayout.LayoutParams(
            indicatorWidth,
            0
        )
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1f

        val emptyView = View(containerView.context)
        emptyView.layoutParams = emptyLayoutParams
        containerView.addView(emptyView)

        val progressIndicatorView = DMDL05ProgressIndicatorView(containerView.context)
        progressIndicatorView.layoutParams = layoutParams
        containerView.addView(progressIndicatorView)
    }

    private fun removeIndicator() {
        binding.progressIndicator.let { layout ->
            if (layout.childCount >= 1) {
                // Each guarded removal drops the last child, so one call removes the last
                // indicator and the spacer before it.
                layout.removeViewAt(binding.progressIndicator.childCount - 1)
            }
            if (layout.childCount >= 1) {
                layout.removeViewAt(binding.progressIndicator.childCount - 1)
            }
        }
    }

    /**
     * 스크롤에 따른 무한 컨텐츠 재설정
     * @param centerPosition Int
     */
    private fun refreshVideoContent(centerPosition: Int) {
        // Nothing is refreshed while no adapter exists; an explicit pause is forgotten once the
        // content changes.
        val layoutManager = dmdL05InfiniteVideoAdapter ?: return
        isPauseClicked = false

        // The infinite position is mapped once and the same content index drives the texts, the
        // product rows and the indicators.
        val realPosition = layoutManager.getRealIndex(centerPosition)
        setVideoContentText(realPosition)
        refreshVideoProductsInfo(realPosition)
        setIndicatorView(realPosition)
    }

    /**
     * Indicator View 업데이트
     * @param realIndex Int 인덱스
     */
    private fun setIndicatorView(realIndex: Int) {
        // Steps over even children up to and including childCount; an index past the end yields no
        // view and is skipped. Example: realIndex 2 fills children 0 and 2 to 100 and sets child 4
        // onward to 0.
        for (index in 0..binding.progressIndicator.childCount step 2) {
            (binding.progressIndicator.getChildAt(index) as? DMDL05ProgressIndicatorView)?.let {
                if(index < realIndex * 2) {
                    it.setProgress(100)
                } else {
                    it.setProgress(0)
                }
            }
        }

        // Rebinding after every redraw makes the current bar follow the video that is now
        // centered.
        setProgressValueObserver()
    }

    /**
     * 스와이프 영역 텍스트 업데이트
     * @param position Int 인덱스
     */
    private fun setVideoContentText(position: Int) {


        // The top and bottom texts come from the content tuple at the mapped index; a missing
        // tuple leaves the old texts.
        model?.contApiTupleList?.get(position)?.let { item ->
            binding.titleText.text = item.contentTopText
            binding.subtitleText.text = item.contentBottomText
        }
    }

    /**
     * 컨텐츠 영역 상품 최신화
     */
    private fun refreshVideoProductsInfo(position: Int) {
        // Returns without touching the list if the content tuple or module tuple is missing.
        val videoContentTupleSecondItem = model?.contApiTupleList?.get(position) ?: return
        val moduleTupleFirstItem = model?.moduleApiTuple ?: return

        // 상품리스트 최신화
        val videoProductRows = ArrayList<DMDL05ProductModel>()
        // One product row per item, with 1-based content and item numbers; e.g. three items of
        // content 0 get contentIndex 1 and itemIndex 1 to 3, and only the third is marked last.
        // mHomeTabId must have been set by setData.
        videoContentTupleSecondItem.itemInfoList?.forEachIndexed { index, item ->
            videoProductRows.add(
                DMDL05ProductModel(
                    homeTabId = mHomeTabId!!,
                    moduleTupleFirstItem,
                    videoContentTupleSecondItem,
                    item.itemInfo,
                    item.tagFlagInfo,
                    isLastItem = index + 1 == videoContentTupleSecondItem.itemInfoList?.size,
                    contentIndex = position + 1,
                    itemIndex = index + 1
                )
            )
        }

        // The old rows go first, while the stored position still names the previous content; the
        // new rows then go in at the same spot after the module.
        deleteProductItem()
        insertProductItem(videoProductRows)
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // When the parent list scrolls the current video out of sight, a playing or paused video
        // is reset and stops, so no stale frame stays.
        if (!VideoUtil.isVideoVisibleFromMainActivity(context, getVideoView(), false)) {
            // 보이지 않을 경우 잔상 정리
            if (isPlaying() || isPause()) {
                setInitialView()
            }
        }
    }

    private fun setVideoContent(vodList: ArrayList<VodInfo?>, isAdminAutoPlay: Boolean) {
        // A new snap helper is built on each call; it is attached only while the recycler has no
        // fling listener, since a RecyclerView accepts just one.
        snapHelper = AlignLeftPagerSnapHelper(pagerSnapOffset)

        if (binding.videoRecycler.onFlingListener == null) {
            snapHelper?.attachToRecyclerView(binding.videoRecycler)
        }

        // 2000 positions per video; with 3 videos that is 6000, and the middle start of 3000 is a
        // multiple of 3, the start of a video cycle.
        val itemCounts = vodList.size * 2000

        dmdL05InfiniteVideoAdapter = DMDL05InfiniteVideoAdapter(
            vodList = vodList,
            infiniteListLength = itemCounts,
            homeTabId = model?.homeTabId,
            moduleApiTuple = model?.moduleApiTuple,
            isAdminAutoPlay = isAdminAutoPlay,
            playNextVideo = {
                enableSwipeGA = false
                if (dmdL05InfiniteVideoAdapter?.vodList?.size == 1) {
                    // With a single video there is nowhere to scroll, so the same video restarts
                    // from 0 with its progress bar off.
                    getVideoView()?.playerModel?.enableProgressBar = false
                    getVideoView()?.startVideo(0)
                } else {
                    snapHelper?.findSnapView(binding.videoRecycler.layoutManager)?.let {
                        // Scrolls exactly one item pitch: the snapped item's width plus the gap to
                        // the next.
                        binding.videoRecycler.smoothScrollBy(
                            it.width + offsetBetweenVideoItem,
                            0
                        )
                    }
                }
            },
            moveToNextVideo = {
                val position = linearLayoutManager.getPosition(it)
                val firstVideoPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if(firstVideoPosition < position) {
                    // Only items ahead of the current one move the strip. The current video is
                    // released, then the strip scrolls one pitch per position; e.g. width 300 px,
                    // gap 30 px, two positions ahead gives 660 px.
                    getVideoView()?.release(false)

                    val offset = (it.width + offsetBetweenVideoItem) * (position - firstVideoPosition)
                    binding.videoRecycler.smoothScrollBy(offset, 0)
                    enableSwipeGA = false
                }
            },
            pauseClickedChanged = { isClicked ->
                isPauseClicked = isClicked
            },
            moduleContentType = model?.moduleType
        )

        binding.videoRecycler.apply {
            // The layout manager created in init is attached here, which refresh relies on.
            setHasFixedSize(true)
            adapter = dmdL05InfiniteVideoAdapter
            layoutManager = linearLayoutManager

            // Added only once, so repeated setData calls do not stack insets.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Half a gap on each side keeps neighbours one full gap apart; a lone
                        // video instead gets the 18 dp left inset directly.
                        outRect.right = (offsetBetweenVideoItem / 2)
                        outRect.left = if (vodList.size == 1) {
                            offsetFromParentToFistVideoItem
                        } else {
                            (offsetBetweenVideoItem / 2)
                        }

                    }
                })
            }

            // Clearing before adding leaves a single registration of scrollListener after repeated
            // calls.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }

        // A stored position is reused; otherwise the strip starts in the middle, which maps to the
        // first video.
        val position = if (getCurrentViewPosition() == -1) {
            itemCounts / 2 // 최초 실행시 맨처음 아이템
        } else {
            getCurrentViewPosition()
        }

        // Jumps without animation, so no idle event fires; the posted refresh runs once the new
        // layout is in place.
        linearLayoutManager.scrollToPositionWithOffset(position, pagerSnapOffset)

        (binding.videoRecycler).post { refresh() }
    }

    /**
     * 현재 플레이중이지 않는 동영상 영역 초기화
     * 플레이그룹을 제외한 나머지 정리
     * 정지 상태 GA 전송
     */
    private fun resetNotFocusingGroup() {
        // Every visible row except the first fully visible one is checked; any video among them
        // with a non-zero currentViewState sends AUTO_STOP and is reset.
        val playTargetPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        for (position in firstPosition..lastPosition) {
            if (position != playTargetPosition) {
                val rowView = linearLayoutManager.findViewByPosition(position) as? DMDL05VideoRowView

                rowView?.let {
                    it.binding?.let {
                        it.videoView?.let {
                            if (it.currentViewState != 0) {
                                it.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
                                it.setResetVideoView(true)
                            }
                        }
                    }
                }
            }
        }
    }
}
