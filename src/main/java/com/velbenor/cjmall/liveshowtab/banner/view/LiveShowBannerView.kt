/*
 * Shows live-show banners in a ViewPager2 carousel that looks endless. It also advances the
 * banners automatically on a timer. Positions 0 and count+1 act as wrap-around slots; the view
 * jumps from them to the matching real item when scrolling settles. onViewCreated builds the view
 * model, the pager callbacks and the adapter. bindView then hands over the model and starts
 * observing the view model's LiveData. Touch, alarm and lifecycle events only ask the view model
 * to pause or resume; its pauseAutoSwipe and playAutoSwipe streams then start or stop the one
 * timer held in autoSwipeTimerSubscription.
 */
package com.velbenor.cjmall.liveshowtab.banner.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.banner.adapter.LiveShowBannerAdapter
import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.banner.viewmodel.LiveShowBannerViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.liveshow.LogLiveShowBanner
import app.databinding.LiveShowBannerViewBinding
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LiveShowBannerView : LiveShowBaseView<LiveShowBannerViewBinding> {
    companion object {
        private val TAG = LiveShowBannerView::class.java.simpleName
    }

    private lateinit var viewModel: LiveShowBannerViewModel
    private lateinit var adapter: LiveShowBannerAdapter
    private lateinit var logGA: LogLiveShowBanner

    /**
     * Non-null while a timer runs. startAutoSwipeTimer returns early while it is set, so at most
     * one timer exists.
     */
    private var autoSwipeTimerSubscription: Subscription? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // ViewPager Page 변경 callback 설정
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // The last selected position. It is read once the scroll settles to decide whether to
            // wrap.
            private var currentPagePosition: Int = 0

            // 1: SCROLL_STATE_DRAGGING, 2: SCROLL_STATE_SETTLING
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    // viewPager 스크롤이 종료된 상황
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 슬라이드 방향이 -> 일 때
                        if (currentPagePosition == this@LiveShowBannerView.viewModel.bannerItemListCount + 1) {
                            // Settled past the last real item, so wrap to the first. For example,
                            // with 3 banners the positions run 0..4; settling on 4 jumps to 1. The
                            // jump goes through viewPagerCurrentItem, which moves without
                            // animation.
                            viewModel.setViewPagerCurrentIndex(1)
                        }
                        // 슬라이드 방향이 <- 일 때
                        else if (currentPagePosition == 0) {
                            // Settled on the leading slot, so wrap to the last real item. With 3
                            // banners, position 0 jumps to 3.
                            viewModel.setViewPagerCurrentIndex(this@LiveShowBannerView.viewModel.bannerItemListCount)
                        }
                    }
                    // 손으로 swipe 하는 중일 때
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Sent through the view model so that eventSwipeBanner sends the GA swipe
                        // log.
                        viewModel.onSwipeBanner()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this.currentPagePosition = position
                // Only real items 1..count update the page index, so the wrap-around slots are
                // never reported as the current page.
                if (position > 0 && position <= this@LiveShowBannerView.viewModel.bannerItemListCount) {
                    viewModel.setCurrentPageIndex(position)
                }
            }
        })

        // 배너 아래 indicator 와 겹쳐서 onTouchListener 를 줘야 함.
        binding.viewPager.getChildAt(0).setOnTouchListener(object: View.OnTouchListener {
            // Whether auto-swipe was on when the gesture began. On release, auto-swipe resumes
            // only if it was on before.
            private var prevAutoSwipeStatus: Boolean = false

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // DOWN, MOVE and any other action re-read autoSwipe and pause again. Only UP and
                // CANCEL resume.
                when (event?.action) {
                    // 손을 뗐을 때, 취소했을 때 자동 슬라이드 활성화
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // touch 전 자동 슬라이드가 활성화 된 상태가 아니라면 비활성화 유지
                        if (prevAutoSwipeStatus) {
                            viewModel.setPauseAutoSwipe(false)
                        }
                    }
                    else -> {
                        // 자동 슬라이드 여부 확인
                        prevAutoSwipeStatus = viewModel.autoSwipe ?: false
                        // 자동 슬라이드 활성화 시에만 일시 비활성화
                        if (prevAutoSwipeStatus) {
                            viewModel.setPauseAutoSwipe(true)
                        }
                    }
                }
                // Returning false leaves the event to the pager's own view, so manual swiping
                // still works.
                return false
            }
        })
    }

    private fun initViewModel() {
        viewModel = LiveShowBannerViewModel()
        binding.viewModel = viewModel
    }

    private fun observeViewModel() {
        // This is registered on each bindView call. It stamps the template number on every item
        // before handing the list to the adapter.
        viewModel.bannerViewModelList.observe(this, EventObserver { list ->
            list.forEach {
                it.dpTemplNo = viewModel.displayTemplateNumber
            }
            adapter.setData(list)
            // 무한 banner처럼 보이게끔 처음 set을 1로 해준다.
            binding.viewPager.setCurrentItem(1, false)

        })

        // Changes arrive without animation, so wrap-around jumps are not visible.
        viewModel.viewPagerCurrentItem.observe(this, Observer {
            // ViewPager 현재 Item index 갱신
            binding.viewPager.setCurrentItem(it, false)
        })

        viewModel.eventSwipeBanner.observe(this, EventObserver {
            logGA.sendSwipeBanner()
        })

        // playAutoSwipe is lasting state read as a plain value. pauseAutoSwipe below is a one-shot
        // event that temporarily overrides it.
        viewModel.playAutoSwipe.observe(this, Observer {
            if (it) {
                startAutoSwipeTimer()
            } else {
                stopAutoSwipeTimer()
            }
        })

        viewModel.pauseAutoSwipe.observe(this, EventObserver {
            if (it) {
                stopAutoSwipeTimer()
            } else {
                startAutoSwipeTimer()
            }
        })
    }

    private fun startAutoSwipeTimer() {
        // Keeps a second start from creating a second interval.
        if (autoSwipeTimerSubscription != null) {
            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "Start Auto Swipe")
        // Ticks every 3500 ms on the computation scheduler and is handled on the main thread.
        // Ticks that the main thread cannot keep up with are dropped.
        autoSwipeTimerSubscription = Observable.interval(3500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.computation())
                                            .onBackpressureDrop()
                                            .onErrorReturn({ e: Throwable ->
                                                OShoppingLog.e(TAG, "AutoSwipe Interval Error", e)
                                                stopAutoSwipeTimer()
                                                null
                                            })
                                            .subscribe({
                                                OShoppingLog.DEBUG_LOG(TAG, "Execute Auto Swipe Interval (3500)")
                                                // While the lifecycle is not RESUMED, ticks are
                                                // skipped but the timer keeps running.
                                                if (getLifecycleState() != Lifecycle.State.RESUMED) {
                                                    return@subscribe
                                                }

                                                // Advances one page with animation. Reaching count+1
                                                // lets the idle handler wrap back to 1.
                                                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                                            }, { e: Throwable ->
                                                OShoppingLog.e(TAG, "AutoSwipe Interval Error", e)
                                                stopAutoSwipeTimer()
                                            })
    }

    private fun stopAutoSwipeTimer() {
        OShoppingLog.DEBUG_LOG(TAG, "Stop Auto Swipe")
        // Clearing the field lets the next start build a new timer. When no timer runs, the call
        // only logs.
        autoSwipeTimerSubscription?.unsubscribe()
        autoSwipeTimerSubscription = null
    }

    override fun bindView(data: LiveShowBaseModel) {
        OShoppingLog.DEBUG_LOG(TAG, "[bindView] $viewModel")

        // Any model that is not a banner model is ignored.
        val bannerModel = data as? LiveShowBannerModel

        bannerModel?.let {
            logGA.templeCode = it.dpTemplNo
            viewModel.setDataModel(it)
            // Observers are attached only after the data model is set.
            observeViewModel()
        }
    }

    override fun getLayoutId(): Int = R.layout.live_show_banner_view


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        OShoppingLog.DEBUG_LOG(TAG, "[onAttachedToWindow]")

        // 자동 슬라이드 상태 확인하고 실행
        if (viewModel.playAutoSwipe.value == true) {
            // The value of playAutoSwipe is kept across a detach, which stops the timer. So a
            // reattached view picks the timer back up here.
            startAutoSwipeTimer()
        }
    }

    /**
     * The adapter's resources are released here; afterwards the adapter is not used again by this
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 배너 Adapter 의 리소스 해제
        adapter.onDestroy()
    }

    /**
     * Detaching always stops the timer, whatever the auto-swipe state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        OShoppingLog.DEBUG_LOG(TAG, "[onDetachedFromWindow]")

        // Timer 삭제
        stopAutoSwipeTimer()
    }

    override fun onPause() {
        super.onPause()

        // 배너 Adapter 일시 정지
        adapter.onPause()

        // 자동 슬라이드 여부 확인 후 일시 종료
        if (viewModel.autoSwipe) {
            // The pause is routed through the view model, and the pauseAutoSwipe observer stops
            // the timer.
            viewModel.setPauseAutoSwipe(true)
        }
    }


    override fun onResume() {
        super.onResume()

        // 배너 Adapter 재개
        adapter.onResume()

        // 자동 슬라이드 여부 확인 후 실행
        if (viewModel.autoSwipe) {
            // Resuming likewise goes through pauseAutoSwipe, which restarts the timer if none is
            // running.
            viewModel.setPauseAutoSwipe(false)
        }
    }

    override fun onStop() {
        super.onStop()

        // 배너 Adapter 정지
        adapter.onStop()
    }

    /**
     * Must run before bindView and any lifecycle callback, because it fills the lateinit fields
     * viewModel, logGA and adapter.
     */
    override fun onViewCreated() {
        initViewModel()
        initView()

        // GA 스크립트 로깅 class
        logGA = LogLiveShowBanner()

        // 배너 Adapter 생성
        adapter = LiveShowBannerAdapter().also {
            // When an alarm button inside a banner becomes active, auto-swipe pauses, and it
            // resumes when the alarm stops.
            it.setAlarmWorkingListener { working ->
                // 배너 내 알람 버튼 클릭시 자동 슬라이드 비활성화를 위한 핸들러
                viewModel.switchPauseAutoSwipe(working)
            }
        }
        binding.viewPager.adapter = adapter
    }
}
