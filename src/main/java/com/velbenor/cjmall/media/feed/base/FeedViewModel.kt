/*
 * Holds the shorts feed screen state: LiveData for loading, errors, mute, swipe guide, product
 * type and one-shot feed events, plus a StateFlow with the latest shorts result. getFeedShortsList
 * registers a promotion listener and hands the request to a FeedRepository built with this view
 * model. The repository reads shortsResult for the next group sequence and writes loading, errors
 * and the new result back through the setters here. Setters that assign value must be called on
 * the main thread. Those using postValue may be called from any thread and deliver later.
 */
package com.velbenor.cjmall.media.feed.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import com.velbenor.cjmall.media.feed.base.pip.FeedPipUIWrapper
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeedViewModel: ViewModel() {

    companion object {
        const val FEED_MAX_COUNT = 100
    }

    // 피드 페이지 접근 타입
    enum class FeedType {
        SHORTS
    }

    enum class FeedPageExitType {
        EXIT, SEARCH, ORDER
    }

    enum class FeedErrorViewType {
        /**
         * The last three values are posted by the promotion listener in getFeedShortsList. Callers
         * pass a value as handleErrorViewType for request failures.
         */
        NONE, TOAST, VIEW, EVENT_WITH_LOGOUT, REQUEST_EVENT_INFO_FAIL, APPLY_EVENT_FAIL
    }

    enum class FeedEventType {
        CLOSE_FEED, SHARE_FEED, GO_TO_CART, HIDE_ALL_LAYER, SHOW_PRODUCT_LIST_VIEW
    }

    /** 2. 화면 관련 Live Data 변수  */
    // 피드 페이지 데이터 로딩 체크
    private val _isDataLoading = MutableLiveData<Boolean>()
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    // 에러 핸들링 Repository에서 ViewModel에서 발생한 에러를 관리하기 위한 Event
    private val _feedError = MutableLiveData<FeedErrorViewType>()
    /**
     * LiveData keeps its last value, so an observer attached later receives the most recent error
     * again. If several posts happen before the main thread runs, only the last one is delivered.
     */
    val feedError: LiveData<FeedErrorViewType>
        get() = _feedError

    /** 3. 상태 관련 Live Data 변수  */
    // 음소거 여부
    private val _isFeedMuted = MutableLiveData<Boolean>()
    val isFeedMuted: LiveData<Boolean>
        get() = _isFeedMuted

    // 사운드 GASendModel 전송 여부 flag
    var enabledToSendSoundGAModel = true

    // 피드페이지 이벤트
    private val _feedEvent = MutableLiveData<FeedEventType>()
    /**
     * Feed events are redelivered in the same way. closeFeed, shareFeed and goToCart set the value
     * synchronously, while hideAllLayer posts it.
     */
    val feedEvent: LiveData<FeedEventType>
        get() = _feedEvent

    // 스와이프 가이드 노출 여부
    private val _isGuidedToSwipe = MutableLiveData<Boolean>()
    val isGuidedToSwipe: LiveData<Boolean>
        get() = _isGuidedToSwipe

    private val _showSwipeGuide = MutableLiveData<Boolean>()
    val showSwipeGuide: LiveData<Boolean>
        get() = _showSwipeGuide

    private val _productType = MutableLiveData<FeedProductTypeView.ProductType>()
    val productType: LiveData<FeedProductTypeView.ProductType>
        get() = _productType

    // 피드 페이지 스크롤 상태
    var pageScrollState: Int = 0

    var isReturnedFromPip: Boolean = false

    /**
     * False whenever no PiP wrapper has been assigned.
     */
    val isChangingToPip: Boolean
        get() = feedPipUIManager?.isPip ?: false

    // flag - 홈 새로고침 필요 여부
    var needToRefreshHome: Boolean = false

    // 제품 연동 URL
    var productLinkUrl: String? = null

    // 피드 페이지 전환한 웹뷰 URL
    var webViewReferrerUrl: String? = null

    // 피드 퍼널
    var feedFunnel: String? = null

    var feedPipUIManager: FeedPipUIWrapper? = null

    // 동영상 피드 관련
    private val feedShortsRepository = FeedRepository(this)
    /**
     * The asStateFlow call on the next line reads this lazy property during construction, so it is
     * created together with the view model.
     */
    private val _shortsResult: MutableStateFlow<FeedShortsModel.ShortsResult?> by lazy { MutableStateFlow(null) }
    val shortsResult: StateFlow<FeedShortsModel.ShortsResult?> = _shortsResult.asStateFlow()

    // 추천 API 사용 여부 (초기값 true)
    var useRecommendData = true

    /** 4. 네트워크 호출 함수  */
    // 4.1. 동영상 피드 호출
    fun getFeedShortsList(
        context: Context?,
        promotionManager: PromotionManager?,
        promotionNumber: String?,
        shortsId: String? = null,
        ctgId: String? = null,
        requiredList: String? = null,
        clickShortsId: String? = null,
        isEmployee: Boolean,
        handleErrorViewType: FeedErrorViewType
    ) {

        OShoppingLog.DEBUG_LOG("Promotion", "FeedViewModel - getFeedShortsList() promotionNumber : $promotionNumber")

        // A new listener is passed on each request. Its callbacks post the promotion-specific
        // error types, and onCompleteTimer does nothing.
        promotionManager?.init(promotionNumber, object : PromotionManager.PromotionListener {
            override fun onPromotionApplyFail() {
                _feedError.postValue(FeedErrorViewType.APPLY_EVENT_FAIL)
            }

            override fun onPromotionInfoRequestFail() {
                _feedError.postValue(FeedErrorViewType.REQUEST_EVENT_INFO_FAIL)
            }

            override fun onRequiredLogin() {
                _feedError.postValue(FeedErrorViewType.EVENT_WITH_LOGOUT)
            }

            override fun onCompleteTimer() {
                // pass
            }
        })

        // useRecommendData is read on each call, so changing it affects only later requests.
        feedShortsRepository.getFeedShortsList(
            context = context,
            requiredList = requiredList,
            shortsId = shortsId,
            ctgId = ctgId,
            clickShortsId = clickShortsId,
            isEmployee = isEmployee,
            isRecommend = useRecommendData,
            errorViewType = handleErrorViewType,
        )
    }

    /** 5. 네트워크 호출 콜백처리  */
    /** 5.1 Data Loading 상태 변경  */
    fun setDataLoading(loading: Boolean) {
        _isDataLoading.value = loading
    }

    /** 5.2 Error 핸들링 (RxError, ApiError 등등) Class에서 직접 호출할 수 있도록 처리함.  */
    fun handleFeedError(errorViewType: FeedErrorViewType) {
        _feedError.postValue(errorViewType)
    }

    fun setFeedMuted(muted: Boolean) {
        _isFeedMuted.value = muted
    }

    fun setGuidedToSwipe(isGuided: Boolean) {
        _isGuidedToSwipe.value = isGuided
    }

    fun closeFeed() {
        _feedEvent.value = FeedEventType.CLOSE_FEED
    }

    fun shareFeed() {
        _feedEvent.value = FeedEventType.SHARE_FEED
    }

    fun goToCart() {
        _feedEvent.value = FeedEventType.GO_TO_CART
    }

    fun hideAllLayer() {
        _feedEvent.postValue(FeedEventType.HIDE_ALL_LAYER)
    }

    fun showSwipeGuide(show: Boolean) {
        _showSwipeGuide.postValue(show)
    }

    fun setProductType(productType: FeedProductTypeView.ProductType) {
        _productType.postValue(productType)
    }

    fun setShortsResult(shortsResult: FeedShortsModel.ShortsResult) {
        // StateFlow skips an assignment equal to its current value, so collectors get no emission
        // when an equal result is set again.
        _shortsResult.value = shortsResult
    }

    fun resetShortsResult() {
        // With null here, the repository's next request falls back to "1" or "4" as the placement
        // code, depending on whether requiredList is empty.
        _shortsResult.value = null
    }
}
