/*
 * Drives the top banner carousel. onActivateViewModel reads model.bnrList, numbers the items from
 * 1 and publishes the list as a one-shot event. It shows the whole area only for a non-empty list,
 * and enables page navigation and auto swipe only when there is more than one banner. The view
 * reports positions back through setCurrentPageIndex and setViewPagerCurrentIndex.
 * switchPauseAutoSwipe and setPauseAutoSwipe share prevAutoSwipe, so a later resume is sent only
 * if auto swipe was playing when it was paused.
 */
package com.velbenor.cjmall.liveshowtab.banner.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel.BannerItem
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel

/**
 * 라이브 방송 상단 캐러셀 영역 ViewModel
 *
 */
class LiveShowBannerViewModel : LiveShowBaseViewModel<LiveShowBannerModel>() {

    companion object {
        private val TAG: String = LiveShowBannerViewModel::class.java.simpleName
        private const val PAGE_FIRST_POSITION = 1
    }

    private var _currentPageIndex = MutableLiveData<Int>()
    val currentPageIndex: LiveData<Int> = _currentPageIndex

    private val _playAutoSwipe: MutableLiveData<Boolean> = MutableLiveData()
    val playAutoSwipe: LiveData<Boolean> = _playAutoSwipe

    private val _pauseAutoSwipe = MutableLiveData<Event<Boolean>>()
    val pauseAutoSwipe: LiveData<Event<Boolean>> = _pauseAutoSwipe

    private val _visibleBannerView = MutableLiveData<Boolean>()
    val visibleBannerView: LiveData<Boolean> = _visibleBannerView

    private var bannerModelList: List<BannerItem> = listOf()
    private val _bannerViewModelList: MutableLiveData<Event<List<BannerItem>>> = MutableLiveData()
    val bannerViewModelList: LiveData<Event<List<BannerItem>>> = _bannerViewModelList

    private val _eventSwipeBanner: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val eventSwipeBanner: LiveData<Event<Boolean>> = _eventSwipeBanner

    private val _viewPagerCurrentItem: MutableLiveData<Int> = MutableLiveData()
    val viewPagerCurrentItem: LiveData<Int> = _viewPagerCurrentItem

    init {
        // Starts hidden, so the area stays invisible until activation decides from the model.
        _visibleBannerView.postValue(false)
    }

    private var pauseAutoSwipeValue = false

    // 배너가 2개 이상일 때만 페이지 네비게이션 표시
    private var showPageNavigation = false

    /**
     * Reads false until onActivateViewModel assigns playAutoSwipe.
     */
    val autoSwipe: Boolean
        get() = playAutoSwipe.value ?: false

    val bannerItemListCount: Int
        get() = bannerModelList.size

    /**
     * Reads the model live, while bannerItemListCount uses the list stored at activation; the two
     * can differ if the model changes afterwards.
     */
    val maxPageCount: Int
        get() = model?.bnrList?.size ?: 0

    val isShowPageNavigation: Boolean
        get() = showPageNavigation

    override fun onActivateViewModel() {
        _currentPageIndex.value = PAGE_FIRST_POSITION

        // 배너리스트 데이터 유무에 따라 배너역역 전체 표출 여부 분기
        showPageNavigation = model?.bnrList != null && (model?.bnrList?.size ?: 0) > 1
        _visibleBannerView.postValue(model != null && model?.bnrList != null && model?.bnrList?.isNotEmpty() == true)

        // Auto swipe starts playing only when navigation is shown, so a single banner never
        // auto-swipes.
        _playAutoSwipe.value = showPageNavigation
        model?.bnrList?.let {
            // Indexes are 1-based, so three items get 1, 2 and 3. This changes the BannerItem
            // objects themselves, and frontBannerIndex in the item view model depends on it.
            var index = 0
            it.forEach { bannerItem ->
               ++index
               bannerItem.index = index
            }
            bannerModelList = it
            _bannerViewModelList.postValue(Event(it))
        }
    }

    fun onClickPlayAutoSwipe() {
        //자동 스와이프 재생 버튼을 누르면 현재 상태를 반대 값으로 설정
        _playAutoSwipe.value?.let {
            // When playAutoSwipe has never been set, the toggle does nothing.
            _playAutoSwipe.value = !it
        }
    }

    fun onSwipeBanner() {
        _eventSwipeBanner.value = Event(true)
    }


    fun setCurrentPageIndex(index: Int) {
        // postValue delivers later on the main thread, and only the last of several quick posts
        // reaches observers.
        _currentPageIndex.postValue(index)
    }

    fun setPauseAutoSwipe(pauseSwipe: Boolean) {
        pauseAutoSwipeValue = pauseSwipe
        _pauseAutoSwipe.value = Event(pauseAutoSwipeValue)
    }

    fun setViewPagerCurrentIndex(index: Int) {
        _viewPagerCurrentItem.postValue(index)
    }

    private var prevAutoSwipe = false

    fun switchPauseAutoSwipe(pauseSwipe: Boolean) {
        if (pauseSwipe) {
            // Since pauseSwipe is true here, this pauses only while auto swipe is playing, and
            // records that in prevAutoSwipe.
            if (_playAutoSwipe.value != null && _playAutoSwipe.value == pauseSwipe) {
                _playAutoSwipe.value?.let {
                    prevAutoSwipe = it
                    setPauseAutoSwipe(true)
                }
            }
        } else {
            // Resumes only after a pause made here; clearing the flag makes repeated false calls
            // do nothing.
            if (prevAutoSwipe) {
                setPauseAutoSwipe(false)
            }
            prevAutoSwipe = false
        }
    }

	private var onViewTouchListener: View.OnTouchListener? = null
}
