/*
 * Shows one shorts feed item with its overlay controls, like, page-view and comment state, related
 * products and a promotion countdown. onCreate narrows the base feedEntity to a shorts entity.
 * onViewCreated binds view-model observers, then waits for the first layout pass before initView
 * builds five component views and pins them into binding layouts. Those lateinit views exist only
 * after initView, so onPause, onResume and showTopRightButtons check isInitialized first, while
 * updateCartCount assumes initView has already run. The timer methods reach the promotion manager
 * through the hosting context cast to FeedPromotionListener, and they do nothing when that cast or
 * getPromotionManager yields null.
 */
package com.velbenor.cjmall.media.feed.shorts

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.media.feed.base.FeedActivity
import com.velbenor.cjmall.media.feed.base.FeedBaseFragment
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductListInterface
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedPromotionListener
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsBottomLeftView
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsBottomProductView
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsBottomRightView
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView
import com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopRightView
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel

class FeedShortsFragment : FeedBaseFragment() {

    companion object {
        var TAG: String = FeedShortsFragment::class.java.simpleName
    }

    /**
     * Scoped to this fragment by viewModels(), so each shorts page keeps its own like, page-view
     * and contents state.
     */
    private val shortsViewModel: FeedShortsViewModel by viewModels()

    /**
     * Stays null when feedEntity is not a ShortsEntity, and every read below uses safe calls, so
     * such a page passes nulls into the view model.
     */
    private var shortsEntity: FeedShortsModel.ShortsEntity? = null

    /**
     * These views are assigned only in initView, which runs after the first global layout, not in
     * onViewCreated itself.
     */
    private lateinit var topLeftView: FeedShortsTopLeftView
    private lateinit var topRightView: FeedShortsTopRightView
    private lateinit var bottomLeftView: FeedShortsBottomLeftView
    private lateinit var bottomRightView: FeedShortsBottomRightView
    private lateinit var bottomProductView: FeedShortsBottomProductView

    /**
     * 구성요소 추가
     */
    private fun addSubView(
        subView: View?,
        parentLayout: ConstraintLayout?,
        topConstraint: View? = null,
        bottomConstraint: View? = null,
        leftConstraint: View? = null,
        rightConstraint: View? = null
    ) {
        // Returns silently so a missing parent or child adds nothing.
        if (subView == null || parentLayout == null) return

        parentLayout.addView(subView)
        // Each side is tied to the same side of its anchor (TOP to TOP, LEFT to LEFT and so on)
        // with zero margin; every caller in this class passes the parent layout itself as the
        // anchor.
        ViewUtil.setConstraint(
            parentLayout,
            subView,
            topConstraint,
            ConstraintSet.TOP,
            0,
            bottomConstraint,
            ConstraintSet.BOTTOM,
            0,
            leftConstraint,
            ConstraintSet.LEFT,
            0,
            rightConstraint,
            ConstraintSet.RIGHT,
            0
        )
    }

    /**
     * init 데이터 및 이벤트 핸들러 바인딩
     */
    private fun bindingViewModel() {

        // init feed data
        shortsViewModel.setFeedShortsPVCount(context, shortsEntity?.pvCcnt)
        // Initial values come straight from the entity before any observer is attached.
        shortsViewModel.setFeedShortsTitle(shortsEntity?.title)
        shortsViewModel.setFeedShortsLikeCount(shortsEntity?.likeCnt)
        shortsViewModel.setFeedContents(shortsEntity?.cnts)

        // set event for feed
        shortsViewModel.feedShortsEvent.observe(viewLifecycleOwner) { type ->
            when(type) {
                // The like count is raised locally before addFeedShortsLike is sent, so the
                // displayed number changes whatever the request's outcome; the GA log uses
                // feedEntity while the request uses shortsEntity's feed id.
                FeedShortsViewModel.FeedShortsEventType.LIKE -> {
                    // log
                    logFeed.sendLikeGAModel(feedEntity?.feedInfo?.feedId, feedEntity?.title)

                    // add like
                    shortsViewModel.setFeedShortsLikeCount(shortsViewModel.getFeedShortsLikeCount() + 1)
                    shortsViewModel.addFeedShortsLike(shortsEntity?.feedInfo?.feedId)
                }

                else -> {}
            }
        }

        // Every change of the expanded state, in either direction, sends one GA contents event
        // carrying the new state.
        shortsViewModel.isExpandedFeedShortsContents.observe(viewLifecycleOwner) { isExpanded ->
            // GA log
            logFeed.sendContentsGAModel(isExpanded, feedEntity?.feedInfo?.feedId, feedEntity?.title)
        }

        // Results go only to a hosting context that implements FeedProductListListener; otherwise
        // they are dropped.
        shortsViewModel.relatedProductListViewState.observe(viewLifecycleOwner) { viewState ->
            val listener = context as? FeedProductListInterface.FeedProductListListener
            listener?.updateFeedProductListLayout(viewState)
        }

        shortsViewModel.relatedProductList.observe(viewLifecycleOwner) { productList ->
            val listener = context as? FeedProductListInterface.FeedProductListListener
            // The related list is forwarded together with the feed id, title, recommendation model
            // id and data source for the listener's own use.
            listener?.updateFeedProductListData(
                productList,
                feedEntity?.feedInfo?.feedId,
                feedEntity?.title,
                feedEntity?.recomModelId,
                feedEntity?.dataSource
            )
        }

    }

    /**
     * 폭 match_parent 설정
     */
    private fun setConstraintWidth(
        subView: View?,
        parentLayout: ConstraintLayout?
    ) {
        if (subView == null || parentLayout == null) return

        // Clones the parent's current constraints and sets the child's width to the parent's
        // current pixel width, which is 0 if the parent has not been laid out yet.
        val constraintSet = ConstraintSet().apply {
            clone(parentLayout)
            constrainWidth(subView.id, parentLayout.width)
        }
        constraintSet.applyTo(parentLayout)
    }

    /**
     * 우측 버튼 컨테이너의 visibility 설정
     */
    private fun showTopRightButtons(isControllerVisible: Boolean) {
        // Can be called from onControllerVisibilityChanged before initView has created the view,
        // so it does nothing then.
        if (!::topRightView.isInitialized) {
            return
        }
        // The controller is hidden while the video view is not GONE: the buttons are shown with
        // false as the second argument, but only when the activity is a FeedActivity whose item
        // list is not visible.
        if (!isControllerVisible &&
            binding.videoView.currentViewState != View.GONE
        ) {
            // 아이템 리스트가 보여지는 동안에는 변경 없음
            val feedActivity = activity as? FeedActivity
            if (feedActivity != null && !feedActivity.isVisibleItemListView()) {
                topRightView.showButtons(show = true, false)
            }
        } else {

            // When the controller is visible or the video is GONE, all UI hidden means no change.
            if (isHiddenUiViewLayouts) return // UI 모두 가려진 상태에서는 변경 없음

            val isLayerViewShown = enableLayerView() // 레이어 보여지는 동안에는 댓글 버튼 안보이게 함.
            // For example, with a layer view open, enableLayerView() returns true, so the call
            // becomes showButtons(true, false).
            topRightView.showButtons(show = true, !isLayerViewShown)
        }
    }

    /**
     * 장바구니 변경 observe
     */
    private fun startObserveCartCount() {
        // Bound to this fragment as lifecycle owner; each emitted count goes to updateCartCount
        // and therefore needs topRightView to exist.
        GlobalStateManager.observeCartCount(this) { count ->
            updateCartCount(count)
        }
    }

    /**
     * override fun
     */

    /**
     * contents pv 증가
     */
    override fun increasePVCount() {
        // Reads the current count and stores count + 1, so each call adds exactly one view.
        shortsViewModel.setFeedShortsPVCount(context, shortsViewModel.getFeedShortsPVCount() + 1)
    }

    /**
     * init 화면
     */
    fun initView() {
        // Stops when the fragment is detached, leaving all lateinit views unassigned.
        val context = context ?: return

        // 우측 상단 버튼 레이아웃
        topRightView = FeedShortsTopRightView(context).apply {
            id = View.generateViewId()
            // The top-right view is anchored on all four sides of overlayLayout.
            addSubView(this, binding.overlayLayout, binding.overlayLayout, binding.overlayLayout, binding.overlayLayout, binding.overlayLayout)
            // Uses the shared feedViewModel, unlike the shorts-specific views below.
            setViewModel(feedViewModel)
        }
        startObserveCartCount()
        // Applies the controller's current visibility at once instead of waiting for the next
        // change.
        showTopRightButtons(binding.videoView.isShowingControllerLayout)

        // 좌측 상단 레이아웃
        topLeftView = FeedShortsTopLeftView(context).apply {
            id = View.generateViewId()
            // Anchored top, bottom and left inside infoLayout; the right anchor is left at its
            // default null.
            addSubView(this, binding.infoLayout, binding.infoLayout, binding.infoLayout, binding.infoLayout)
            setViewModel(shortsViewModel)
        }

        // 우측 하단 버튼 레이아웃
        bottomRightView = FeedShortsBottomRightView(context).apply {
            id = View.generateViewId()
            addSubView(this, binding.bodyLayout, bottomConstraint = binding.bodyLayout, leftConstraint = binding.bodyLayout, rightConstraint = binding.bodyLayout)
            setViewModel(shortsViewModel)
        }

        // 좌측 하단 레이아웃
        bottomLeftView = FeedShortsBottomLeftView(context).apply {
            id = View.generateViewId()
            // The bottom-left view is placed in topLayout and anchored on its bottom, left and
            // right sides.
            addSubView(this, binding.topLayout, bottomConstraint = binding.topLayout, leftConstraint = binding.topLayout, rightConstraint = binding.topLayout)
            setViewModel(shortsViewModel)
        }

        // 하단 상품 레이아웃
        bottomProductView = FeedShortsBottomProductView(context).apply {
            id = View.generateViewId()
            addSubView(this, binding.headerLayout, bottomConstraint = binding.headerLayout, leftConstraint = binding.headerLayout, rightConstraint = binding.headerLayout)
            setViewModel(feedViewModel)
            // Null entries are removed before the list is handed to the product view.
            updateProductInfoList(feedEntity?.productList?.filterNotNull(), feedEntity?.feedInfo?.feedId, feedEntity?.title)
            // From here on, onPause and onResume stop and restart this timer.
            startAutoSwipeTimer() // 상품 리스트 자동 스와이프 시작
        }
    }

    /**
     * override fun
     */

    /**
     * view visibility 변화시 호출
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        super.onControllerVisibilityChanged(isVisible)
        showTopRightButtons(isVisible)
    }

    /**
     * override fun
     */

    /**
     * init 데이터 처리
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // feedEntity comes from the base class; any other subtype leaves shortsEntity null.
        shortsEntity = feedEntity as? FeedShortsModel.ShortsEntity
    }

    override fun onPause() {
        // 화면상에서 안보일경우, 자동 스와이프 멈춤
        if (::bottomProductView.isInitialized) {
            // Stops swiping before super.onPause, which matches the start order in onResume.
            bottomProductView.stopAutoSwipeTimer()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // 화면상에 다시 표시될 경우, 자동 스와이프 시작
        if (::bottomProductView.isInitialized) {
            bottomProductView.startAutoSwipeTimer()
        }
    }

    /**
     * on view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingViewModel() // 데이터 바인딩

        view.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first callback, so initView runs once per
                // view, and only after the binding layouts have sizes.
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                initView()
            }
        })
    }

    /**
     * promotion timer
     */
    override fun pauseTimer() {
        // Pauses the timer using the host's promotion number, not a value passed in.
        val listener = context as? FeedPromotionListener ?: return
        val promotionManager = listener.getPromotionManager() ?: return
        promotionManager.pauseTimer(listener.getPromotionNumber())
    }

    override fun registerPromotionTimer(promotionNumber: String?) {
        val listener = context as? FeedPromotionListener ?: return

        val promotionManager = listener.getPromotionManager() ?: return
        // duration
        val duration = shortsEntity?.videoDuration
        // A missing or non-numeric duration becomes 0L; for example, "15000" becomes 15000L.
        val durationLong = duration?.toLongOrNull() ?: 0L

        // register
        promotionManager.registerEventTimer(
            promotionNumber,
            shortsEntity?.feedInfo?.feedId ?: "",
            currentFeedUrl,
            durationLong
        )

        // view
        binding.timerView.apply {
            // If the manager has no live data for this number, the method returns before the
            // visibility is set.
            promotionManager.getLeftTimeLiveData(promotionNumber)?.let { livedata ->
                setData(livedata, promotionManager.duration)
            } ?: return

            // The timer is shown only while the manager reports its UI as enabled for this
            // promotion.
            if (promotionManager.isEnabledUi(promotionNumber)) {
                this@FeedShortsFragment.binding.timerView.visibility = View.VISIBLE
            } else {
                this@FeedShortsFragment.binding.timerView.visibility = View.GONE
            }
        }
    }

    /**
     * 상품 연결 API
     */
    override fun requestProductList(itemCode: String?) {
        // isStaff is true only for a logged-in user flagged as staff.
        val isStaff = LoginSharedPreference.isLogin(context) && LoginSharedPreference.isStaff(context)
        shortsViewModel.getFeedRelatedProductList(context, itemCode, isStaff)
    }

    override fun resumeTimer(setObserver: Boolean) {
        val listener = context as? FeedPromotionListener
        // The promotion number may be null and is passed on as it is.
        val promotionNumber = listener?.getPromotionNumber()
        val promotionManager = listener?.getPromotionManager() ?: return
        promotionManager.resumeTimer(promotionNumber)

        if (promotionManager.isEnabledUi(promotionNumber)) {
            binding.timerView.apply {
                // Observers are rebound only when setObserver is true; missing live data returns
                // early and leaves the visibility unchanged.
                if (setObserver) {
                    promotionManager.getLeftTimeLiveData(promotionNumber)?.let { livedata ->
                        setData(livedata, promotionManager.duration)
                    } ?: return
                }
                visibility = View.VISIBLE
            }
        } else {
            this@FeedShortsFragment.binding.timerView.visibility = View.GONE
        }
    }

    /**
     * get data
     */
    override fun getProductItemList(): FeedShortsModel.ProductListEntity {
        // For the related product type, the loaded flag is true only once the async state is Done,
        // and the list is whatever has arrived so far.
        return if (feedViewModel.productType.value == FeedProductTypeView.ProductType.SHORTS_RELATED) { // 분리형 상품리스트
            FeedShortsModel.ProductListEntity(
                shortsViewModel.getCurrentRelatedProductListViewState() == FeedShortsViewModel.AsyncViewState.Done,
                shortsViewModel.relatedProductList.value
            )
        } else {
            // For other types, the entity's own product list is always reported as loaded, with
            // nulls filtered out.
            FeedShortsModel.ProductListEntity(
                true,
                feedEntity?.productList?.filterNotNull()
            )
        }
    }

    /**
     * 장바구니 + 아이템 개수 업데이트
     */
    override fun updateCartCount(count: Int) {
        // Relies on initView having assigned topRightView.
        topRightView.updateCartCount(count)
    }
}
