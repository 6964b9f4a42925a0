/*
 * Hosts a vertical pager of short-video feed pages. It loads pages through FeedViewModel, shows
 * product-list and share dialogs over the page on screen, and hands the playing video to a
 * picture-in-picture window. onCreate takes its starting data from one of two places: a PIP-return
 * intent (a FeedData snapshot, a promotion number and a recommend flag) or the launching intent.
 * It then wires the pager, event-bus listeners, PIP callbacks and the LiveData and flow observers
 * before the first list request. Most actions find the page on screen through getCurrentFragment,
 * which matches the adapter entry at currentPageIndex to a live FeedBaseFragment by feed type and
 * id. The promotion number keys promotion timers, share arguments, swipe-guide visibility and
 * paging. onDestroy clears it from PromotionManager unless a PIP handoff has set
 * doNotClearPromotion.
 */
package com.velbenor.cjmall.media.feed.base

import analytics.AnalyticsTracker
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.media.feed.base.component.FeedViewPagerAdapter
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductListInterface
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedPromotionListener
import com.velbenor.cjmall.media.feed.base.component.product.list.FeedProductListView
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.cjmall.media.feed.base.data.FeedSharedPreference
import com.velbenor.cjmall.media.feed.base.log.LogFeed
import com.velbenor.cjmall.media.feed.base.pip.FeedPipUIWrapper
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel
import com.velbenor.cjmall.media.feed.shorts.data.FeedData
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.pip.BasePipManager
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import app.databinding.ActivityFeedBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Acts as the listener for promotion, item-list, product-list and PIP callbacks. The overrides
 * near the end route those calls to the product bottom sheet, PromotionManager, the PIP wrapper
 * and the fragment on screen.
 */
class FeedActivity : BaseActivity(), FeedPromotionListener, MLCConstants.ItemListView,
    MLCConstants.ItemListViewListener, FeedProductListInterface.FeedProductListListener, BasePipManager,
    FeedPipUIWrapper.FeedPipListener {

    companion object {
        val TAG: String = FeedActivity::class.java.simpleName

        const val FEED_TAG = "[Feed] activity"

        /**
         * Milliseconds the swipe guide stays visible before the handler hides it.
         */
        private const val DELAY_TIME_HIDE_SWIPE_GUIDE = 2000L

        /**
         * Message id posted by showSwipeGuideView and handled by the handler field below.
         */
        private const val MSG_HIDE_SWIPE_GUIDE = 21
        /**
         * Paging threshold: another batch is requested while scrolling once itemCount -
         * currentPageIndex is at most this value. For example, 10 items at index 8 leaves 2 and
         * triggers a fetch; index 7 leaves 3 and does not.
         */
        private const val AT_LEAST_LEFT_PAGE = 2

        const val TRUE = "true"
    }

    /**
     * Activity-scoped view model that holds the mute state, scroll state, recommend flag, PIP
     * wrapper, error and event LiveData, and the shorts result flow observed here.
     */
    val feedViewModel by viewModels<FeedViewModel>()
    /**
     * Tracks the share dialog opened by showShareDialog; the dialog's listener resets it to null
     * when the dialog closes.
     */
    private var shareDialogFragment: ShareDialogFragment? = null
    /**
     * The open product bottom sheet. showProductListView treats non-null as already open, and the
     * sheet's dismiss listener sets it back to null.
     */
    var productListDialog: TopRoundBottomSheetDialog? = null
    /**
     * Entry feed info, reused for paging requests, the error-view retry and the refetch after
     * login.
     */
    private var feedInfo: FeedModel.FeedInfo? = null
    /**
     * Obtained from the shared getInstance with two use cases from singletonEntryPoint. Every
     * promotion lookup below is keyed by promotionNumber.
     */
    private var promotionManager: PromotionManager? = PromotionManager.getInstance(
        singletonEntryPoint.getGetPromotionInfoUseCase(),
        singletonEntryPoint.getApplyPromotionUseCase()
    )
    /**
     * Guards against stacking promotion login dialogs: showLoginCheckDialogWithPromotion returns
     * early while this is set.
     */
    private var promotionLoginDialog: CustomAlertDialog? = null

    /**
     * Kept so each event-bus listener is registered once and can be unregistered in onDestroy.
     */
    private var volumeReceiver: EventBusManager.OnEventBusListener? = null
    private var loginCheckReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * Job of the collection started by startCollect; removePromotion cancels it before starting a
     * new one.
     */
    private var combinedFlow: Job? = null
    /**
     * Null means no promotion. A value from the intent turns off recommended paging (unless
     * isRecom says otherwise) and keeps the swipe guide hidden.
     */
    private var promotionNumber: String? = null

    var logFeed: LogFeed = LogFeed()

    /**
     * Set by startPip so that onDestroy keeps the promotion state for the PIP window. onDestroy
     * consumes it and resets it to false.
     */
    private var doNotClearPromotion = false

    /**
     * -1 until the first page is selected. onPageSelected and the PIP restore in onCreate update
     * it, and getCurrentFragment uses it as an index into the adapter's list.
     */
    private var currentPageIndex = -1

    var pagerAdapter = FeedViewPagerAdapter(this)

    var binding: ActivityFeedBinding? = null

    /**
     * Main-looper handler used only for the delayed swipe-guide hide. showSwipeGuideView drops
     * every pending message with removeCallbacksAndMessages(null) when it hides the guide.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDE_SWIPE_GUIDE -> {
                    showSwipeGuideView(show = false)
                }
            }
        }
    }

    /**
     * Enabled from creation. It tags the page on screen with EXIT before finish(), the same tag
     * closeFeed and goToCart set.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            getCurrentFragment()?.apply {
                feedPageExitType = FeedViewModel.FeedPageExitType.EXIT
            }
            finish()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Mirrors the pager scroll state into the view model for other readers of
            // pageScrollState.
            feedViewModel.pageScrollState = state

            // A drag start hides the swipe guide and logs a swipe for the page being left, before
            // any page change updates currentPageIndex.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                showSwipeGuideView(false)
                getCurrentFragment()?.let {
                    logFeed.sendSwipeGAModel(
                        it.feedEntity?.feedInfo?.feedId,
                        it.feedEntity?.title
                    )

                }
            }

            // Counts pages from the current one to the end of the adapter; with currentPageIndex
            // -1 this is itemCount + 1, so no fetch happens before the first selection unless the
            // list has at most one item.
            val remainItemCount = pagerAdapter.itemCount - currentPageIndex
            // SCROLL_STATE_IDLE is excluded so the check runs only during a drag or settle, not
            // each time scrolling stops.
            if (remainItemCount <= AT_LEAST_LEFT_PAGE && state != ViewPager2.SCROLL_STATE_IDLE) {
                // A request is already in flight, so no duplicate fetch is started.
                if (feedViewModel.isDataLoading.value == true) {
                    OShoppingLog.e(
                        TAG,
                        "$FEED_TAG, loading data, currentPageIndex: $currentPageIndex, pagerAdapter.itemCount: ${pagerAdapter.itemCount}"
                    )
                    return
                }

                // 마지막 페이지에 도달했을 때 추천 형태가 아닌 경우에는 추가 로딩은 하지 않음.
                if (!feedViewModel.useRecommendData) {
                    return
                }

                // True only for a logged-in staff user. For example, a logged-in non-staff user
                // sends isEmployee = false.
                val isLogin = LoginSharedPreference.isLogin(this@FeedActivity) &&
                        LoginSharedPreference.isStaff(this@FeedActivity)

                // Unlike getFeedList, this sends no shortsId or requiredList and takes ctgId from
                // feedInfo.requiredList. Errors show as a toast, which leaves the pager and its
                // loaded pages visible.
                feedViewModel.getFeedShortsList(
                    context = this@FeedActivity,
                    promotionManager = promotionManager,
                    promotionNumber = promotionNumber,
                    ctgId = feedInfo?.requiredList,
                    clickShortsId = feedInfo?.feedId,
                    isEmployee = isLogin,
                    handleErrorViewType = FeedViewModel.FeedErrorViewType.TOAST
                )
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Only a real change of position tags the previous page and counts a view. Selecting
            // the same position again skips this but still forces playback below.
            if (currentPageIndex != position) {
                // With the initial -1 there is no previous page. At this point getCurrentFragment
                // still resolves the old index, so the page being left gets SEARCH.
                if (currentPageIndex != -1) {
                    getCurrentFragment()?.feedPageExitType = FeedViewModel.FeedPageExitType.SEARCH
                }

                // From here on, getCurrentFragment resolves the newly selected page.
                currentPageIndex = position
                getCurrentFragment()?.increasePVCount()
            }

            // 페이지가 선택되면 영상을 강제로 재생
            getCurrentFragment()?.forcedStartVideo(promotionNumber)

            // Rebinds the PIP wrapper to the new page's video view; on a PIP return this also
            // finishes the restore.
            setVideoViewForPip()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates with no parent and binds that same view, so the content view and the binding
        // share one view tree.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_feed, null)
        setContentView(view)
        binding = DataBindingUtil.bind<ActivityFeedBinding>(view)

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Read later by the fragment lifecycle callback and setVideoViewForPip; setVideoViewForPip
        // clears it after the restore runs once.
        feedViewModel.isReturnedFromPip = isReturnedFromPip()

        val feedDataFromPip = getFeedDataFromPip()
        val promotionNumberFromPip = getPromotionNumberFromPip()

        val info: FeedModel.FeedInfo?
        if (feedViewModel.isReturnedFromPip) {
            // Restores the saved index, defaulting to 0. getOrNull yields a null entity when the
            // index is outside the saved list, and the FeedInfo fields then stay null.
            currentPageIndex = feedDataFromPip?.currentIndex ?: 0
            val entity = feedDataFromPip?.feedInfoList?.getOrNull(currentPageIndex)

            // Only type, id, ctgId and funnel are taken from the snapshot to rebuild the entry
            // info.
            info = FeedModel.FeedInfo().apply {
                feedType = entity?.feedInfo?.feedType
                feedId = entity?.feedInfo?.feedId
                ctgId = entity?.feedInfo?.ctgId
                funnel = feedDataFromPip?.feedFunnel
            }

            promotionNumber = promotionNumberFromPip
            // Defaults to true when the return intent has no isRecom extra.
            feedViewModel.useRecommendData = getIsRecommendFromPip()
        } else {
            // API 33 and later use the typed overload; older releases cast the untyped result. A
            // missing or mismatched extra yields null either way.
            info = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("feedInfo", FeedModel.FeedInfo::class.java)
            } else {
                intent.getSerializableExtra("feedInfo") as? FeedModel.FeedInfo
            }

            feedViewModel.webViewReferrerUrl = intent.getStringExtra("webViewRefererUrl")

            // A promotion switches recommended paging off. The isRecom check below runs after
            // this, so an explicit isRecom=true still turns it back on.
            promotionNumber = intent.getStringExtra("promotionNum")
            if (promotionNumber != null) {
                feedViewModel.useRecommendData = false
            }

            if (intent.hasExtra("isRecom")) {
                feedViewModel.useRecommendData = intent.getBooleanExtra("isRecom", true)
            }
        }

        // Kept for paging, retry and refetch after login.
        feedInfo = info
        feedViewModel.feedFunnel = info?.funnel

        // initUI attaches the adapter first. The fragment callbacks are registered before the PIP
        // branch below fills the adapter, and bindingViewModel starts the observers before
        // getFeedList can publish results.
        initUI(info)
        registerVolumeReceiver()
        registerLoginBroadcastReceiver()
        registerFragmentLifecycleCallbacks()
        initPipManager()
        hideNavigationUI()
        bindingViewModel()

        if (feedViewModel.isReturnedFromPip) {
            // PIP return: the pager is shown at once and filled from the snapshot (max size
            // defaults to 100), then jumps without animation to the saved index; no network
            // request is made.
            binding?.feedPager?.visibility = View.VISIBLE
            pagerAdapter.setMaxCount(feedDataFromPip?.maxListSize ?: 100)
            pagerAdapter.setData(feedDataFromPip?.feedInfoList)
            binding?.feedPager?.setCurrentItem(feedDataFromPip?.currentIndex ?: 0, false)
        } else {
            // A fresh entry starts muted before the first fetch.
            feedViewModel.setFeedMuted(true)
            getFeedList(info)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the transparent status bar after a configuration change.
        CommonUtil.setStatusBarTransparent(window, binding?.feedContent, false)
    }

    /**
     * Returns share arguments only when the current promotion's event types include SHARE. The
     * arguments are a random UUID share key, the promotion number, the customer number and the
     * shorts URL. It returns null when there is no promotion info or no SHARE type.
     */
    private fun getShareEventArgs(shortsUrl: String?): HashMap<String, Any?>? {
        getPromotionManager()?.getPromotionInfo(promotionNumber)?.eventTypeList?.let { eventTypeList ->
            if (eventTypeList.contains(PromotionManager.EventType.SHARE.type)) {
                return hashMapOf(
                    "shareKey" to "${UUID.randomUUID()}",
                    "shareData1" to "$promotionNumber",
                    "shareData2" to LoginSharedPreference.getUserCustNO(this@FeedActivity),
                    "shareData3" to shortsUrl
                )
            }
        }
        return null
    }

    /**
     * Registers one listener for the device mute and unmute events; any exception thrown while
     * registering is caught and ignored.
     */
    private fun registerVolumeReceiver() {
        try {
            if (volumeReceiver == null) {
                val listener = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        when (event.action) {
                            "device_volume_mute" -> {
                                // The mute state is set only when it differs, so repeated device
                                // events cause no extra LiveData emission.
                                if (feedViewModel.isFeedMuted.value != true) {
                                    feedViewModel.setFeedMuted(true)
                                }
                            }
                            "device_volume_unmute" -> {
                                if (feedViewModel.isFeedMuted.value != false) {
                                    feedViewModel.setFeedMuted(false)

                                    // The unmute GA event is sent at most once while
                                    // enabledToSendSoundGAModel is true. The flag is cleared only
                                    // when a page on screen exists to log against.
                                    if (feedViewModel.enabledToSendSoundGAModel) {
                                        getCurrentFragment()?.let {
                                            feedViewModel.enabledToSendSoundGAModel = false
                                            logFeed.sendMutedGAModel(
                                                false,
                                                it.feedEntity?.feedInfo?.feedId,
                                                it.feedEntity?.title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                volumeReceiver = listener

                EventBusManager.getInstance()
                    .register(
                        listener,
                        listOf(
                            "device_volume_mute",
                            "device_volume_unmute"
                        )
                    )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The field is nulled after unregistering, so a later registerVolumeReceiver call can add a
     * listener again.
     */
    private fun unregisterVolumeReceiver() {
        volumeReceiver?.let {
            EventBusManager.getInstance().unregister(it)
            volumeReceiver = null
        }
    }

    private fun unregisterLoginReceiver() {
        loginCheckReceiver?.let {
            EventBusManager.getInstance().unregister(it)
            loginCheckReceiver = null
        }
    }

    private fun initUI(enteredFeedInfo: FeedModel.FeedInfo?) {
        CommonUtil.setStatusBarTransparent(window, binding?.feedContent, false)

        setEmptyView(enteredFeedInfo)
        setViewPager()
    }

    /**
     * Creates the PIP wrapper and its animation callbacks. The start callback builds the PIP
     * window from the current page's player model. The end callback first saves the pager state to
     * PipManager, then starts PIP.
     */
    private fun initPipManager() {
        feedViewModel.feedPipUIManager = FeedPipUIWrapper(this)
        feedViewModel.feedPipUIManager?.run {
            setOnEnterPipAnimationStartListener { width, height ->
                getCurrentFragment()?.videoPlayerModel?.let { videoPlayerModel ->
                    makePictureInPicture(width, height, arrayListOf(videoPlayerModel))
                }
            }

            setOnEnterPipAnimationEndListener { width, height, requestCode ->
                ShakeLandingManager.getInstance().setValidPageShackLanding(true)
                // The FeedData snapshot (index, max size, list, funnel), promotion number and
                // recommend flag are saved only when a page is on screen; startPictureInPicture
                // runs in either case.
                if (getCurrentFragment() != null) {
                    PipManager.setFeedData(
                        FeedData(
                            currentPageIndex,
                            pagerAdapter.getMaxListSize(),
                            pagerAdapter.getFeedInfoList(),
                            feedViewModel.feedFunnel
                        )
                    )
                    PipManager.setPromotionNumber(promotionNumber)
                    PipManager.setIsRecommend(feedViewModel.useRecommendData)
                }
                startPictureInPicture(width, height, requestCode)
            }

            // The activity starts outside PIP; onNewIntent resets this as well.
            isPip = false
        }
    }

    private fun setEmptyView(enteredFeedInfo: FeedModel.FeedInfo?) {
        // Footer and header get gradients that fade from a translucent color to transparent.
        binding?.feedFooter?.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(ContextCompat.getColor(baseContext, R.color.black_a40), 0)
        )

        binding?.feedHeader?.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(ContextCompat.getColor(baseContext, R.color.color3_24), 0)
        )

        binding?.errorView?.run {
            setLayoutBgColor(ContextCompat.getColor(baseContext, R.color.black_a40))
            setTextStyle(R.style.t6, R.color.color2_1)
            // The error view's retry refetches using the entry info captured here.
            initView(null) {
                getFeedList(enteredFeedInfo)
            }
        }

        binding?.closeButton?.setOnClickListener {
            finish()
        }

        // Top padding equals the display's top navigation height, so content clears the
        // transparent status bar set in initUI.
        binding?.feedContainer?.setPadding(
            0,
            CommonUtil.getDisplayTopNavigatoinHeight(this),
            0,
            0
        )
    }

    /**
     * True only when the stored date equals today's date string; a null or empty value means the
     * guide has not been shown, which limits the guide to once per day.
     */
    private fun isShownSwipeGuideView(): Boolean {
        val dateShownSwipeGuideView = FeedSharedPreference.getDateShownSwipeGuide(this)

        return if (dateShownSwipeGuideView.isNullOrEmpty()) {
            false
        } else {
            dateShownSwipeGuideView == getDateOfToday()
        }
    }

    private fun setViewPager() {
        binding?.feedPager?.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun bindingViewModel() {
        // Maps one-shot feed events to actions; any other event value is ignored.
        feedViewModel.feedEvent.observe(this, {
            when (it) {
                FeedViewModel.FeedEventType.CLOSE_FEED -> closeFeed()
                FeedViewModel.FeedEventType.SHARE_FEED -> showShareDialog()
                FeedViewModel.FeedEventType.GO_TO_CART -> goToCart()
                FeedViewModel.FeedEventType.HIDE_ALL_LAYER -> hideAllLayer()
                else -> {}
            }
        })

        // VIEW swaps the pager for the error view; TOAST keeps the pager; the promotion types open
        // dialogs or toasts. Any other value hides the error view and shows the pager again.
        feedViewModel.feedError.observe(this, {
            when (it) {
                FeedViewModel.FeedErrorViewType.VIEW -> {
                    binding?.errorView?.visibility = View.VISIBLE
                    binding?.feedPager?.visibility = View.GONE
                }

                FeedViewModel.FeedErrorViewType.TOAST -> {
                    ToastUtil.getInstance().makeDefaultToast(
                        this,
                        resources.getString(R.string.common_error_msg)
                    )?.show()
                }

                FeedViewModel.FeedErrorViewType.EVENT_WITH_LOGOUT -> {
                    showLoginCheckDialogWithPromotion()
                }

                FeedViewModel.FeedErrorViewType.APPLY_EVENT_FAIL -> {
                    ToastUtil.getInstance().makeDefaultToast(
                        this,
                        resources.getString(R.string.play_promotion_apply_fail)
                    )?.show()
                }

                FeedViewModel.FeedErrorViewType.REQUEST_EVENT_INFO_FAIL -> {
                    showRequestEventAPIFailAlert()
                }

                else -> {
                    binding?.errorView?.visibility = View.GONE
                    binding?.feedPager?.visibility = View.VISIBLE
                }
            }
        })

        feedViewModel.showSwipeGuide.observe(this, {
            showSwipeGuideView(it)
        })

        // Starts the flow collection that feeds shorts results into the adapter.
        startCollect()

        // Applies the mute state only to the video of the page currently resolved by
        // getCurrentFragment.
        feedViewModel.isFeedMuted.observe(this, {
            getCurrentFragment()?.getVideo()?.let { videoView ->
                videoView.setVideoMute(it)
            }
        })

        // When the sheet is open, a change in product type is logged, the type is reapplied and
        // the list is refilled or requested, and the refresh and close handlers are rebound. When
        // the sheet is closed, the change opens it.
        feedViewModel.productType.observe(this, { productListType ->
            val currentFragment = getCurrentFragment() ?: return@observe

            val feedEntity = currentFragment.feedEntity

            // 열려있는 상태라면 상품타입 바꿔주고 상품 리스트 다시 설정
            if (productListDialog?.dialog?.isShowing == true) {
                (productListDialog?.getContentView() as? FeedProductListView)?.let {
                    logFeed.sendToggleProductType(
                        feedEntity?.feedInfo?.feedId,
                        feedEntity?.title,
                        productListType
                    )
                    it.setProductType(feedViewModel.productType.value)

                    // Uses the fragment's cached list when loaded; otherwise requests it by the
                    // first product's itemCd, which is null when the entity has no products.
                    val productItemList = currentFragment.getProductItemList()
                    if (productItemList.isLoaded) {
                        it.setData(
                            productItemList.productList,
                            feedEntity?.feedInfo?.feedId,
                            feedEntity?.title,
                            feedEntity?.recomModelId,
                            feedEntity?.dataSource
                        )
                    } else {
                        currentFragment.requestProductList(feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd)
                    }

                    it.setRefreshEvent {
                        currentFragment.requestProductList(
                            feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd
                        )
                    }

                    it.setCloseEvent {
                        itemListViewVisibilityChanged(false)
                    }
                }
            } else {
                itemListViewVisibilityChanged(true)
            }
        })
    }

    private fun closeFeed() {
        getCurrentFragment()?.let {
            logFeed.sendCloseGAModel(
                it.feedEntity?.feedInfo?.feedId,
                it.feedEntity?.title
            )

            // Tags the page as exited before finish().
            it.feedPageExitType = FeedViewModel.FeedPageExitType.EXIT
        }

        finish()
    }

    /**
     * Does nothing when promotionManager is null. combine emits only after both flows have emitted
     * once, then again on each emission of either; only the shorts part is used and null results
     * are skipped.
     */
    private fun startCollect() {
        var firstCollect = true
        combinedFlow = lifecycleScope.launch {
            promotionManager?.let {
                val getPromotionState = it.getPromotionStateFlow(promotionNumber)

                // 피드 목록과 프로모션 상태를 함께 수집
                feedViewModel.shortsResult.combine(getPromotionState) { feedShortsResult, promotionState ->
                    feedShortsResult to promotionState
                }.collect { (feedShortsResult, _) ->
                    if (feedShortsResult != null) {
                        updateFeedList(feedShortsResult)
                    }
                    firstCollect = false
                }
            }
        }
    }

    /**
     * Cancels the running collection, clears the promotion number and restarts, so the new
     * collection watches the promotion state for a null number.
     */
    fun removePromotion() {
        combinedFlow?.cancel()
        combinedFlow = null
        promotionNumber = null
        startCollect()
    }

    /**
     * A null or empty list reports a TOAST error and leaves the adapter unchanged. Otherwise the
     * max count (default 100) is set and the list is appended.
     */
    fun updateFeedList(shortsResult: FeedShortsModel.ShortsResult) {
        if(CommonUtil.isNullOrZeroSizeForList(shortsResult.shortsList)) {
            feedViewModel.handleFeedError(FeedViewModel.FeedErrorViewType.TOAST)
            return
        }

        pagerAdapter.setMaxCount(shortsResult.maxSize ?: 100)
        pagerAdapter.addData(shortsResult.shortsList!!)
    }

    /**
     * A logged-in user is logged, the page is tagged EXIT and the cart web view opens with the
     * current app path; others get the login check dialog.
     */
    private fun goToCart() {
        val isLogin = LoginSharedPreference.isLogin(this)

        if (isLogin) {
            getCurrentFragment()?.let {
                logFeed.sendCartGAModel(
                    it.feedEntity?.feedInfo?.feedId,
                    it.feedEntity?.title
                )

                it.feedPageExitType = FeedViewModel.FeedPageExitType.EXIT
            }

            NavigationUtil.gotoWebViewActivity(
                this,
                WebUrlManager.getCartUrl(),
                getAppPath()
            )
        } else {
            showLoginCheckDialog()
        }
    }

    /**
     * With show true it is a no-op while a sheet exists and needs a page on screen. It builds a
     * bottom sheet with an 8dp top radius that hides the fragment's overlays while shown and
     * restores them on dismiss. With show false it dismisses the current sheet.
     */
    private fun showProductListView(show: Boolean) {
        if (show) {
            if (productListDialog != null) {
                OShoppingLog.e(TAG, "productListDialog is showing")
                return
            }

            getCurrentFragment()?.let { currentFragment ->
                val dialog = TopRoundBottomSheetDialog.newInstance().apply {
                    this@FeedActivity.resources?.getDimension(R.dimen.size_8dp)?.let {
                        setTopRadius(it)
                    }

                    setOnDismissListener {
                        currentFragment.hideUiViewLayouts(false)
                        // Clearing the field on dismiss lets the next show call build a new sheet.
                        productListDialog = null
                    }
                    setOnShowListener {
                        currentFragment.hideUiViewLayouts(true)
                    }
                    setAdapter(object : TopRoundBottomSheetDialog.ViewAdapter() {
                        override fun onDialogInterface(dialogInterface: DialogInterface) {

                        }

                        override fun onCreateView(
                            inflater: LayoutInflater,
                            container: ViewGroup,
                            lifecycleOwner: LifecycleOwner
                        ): View {
                            // The content is a FeedProductListView that shares this activity's
                            // view model, which is why the productType observer can reach it
                            // through getContentView.
                            return FeedProductListView(this@FeedActivity).apply {
                                setViewModel(feedViewModel)
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            }
                        }

                        override fun onBindView(view: View, fragmentManager: FragmentManager) {
                            // Binding uses the fragment captured when the sheet was built, even if
                            // the pager has since moved.
                            if (getCurrentFragment() != null) {
                                (view as? FeedProductListView)?.let {
                                    it.setProductType(feedViewModel.productType.value)

                                    val productItemList = currentFragment.getProductItemList()
                                    if (productItemList.isLoaded) {
                                        it.setData(
                                            productItemList.productList,
                                            currentFragment.feedEntity?.feedInfo?.feedId,
                                            currentFragment.feedEntity?.title,
                                            currentFragment.feedEntity?.recomModelId,
                                            currentFragment.feedEntity?.dataSource
                                        )
                                    } else {
                                        currentFragment.requestProductList(
                                            currentFragment.feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd
                                        )
                                    }

                                    it.setRefreshEvent {
                                        currentFragment.requestProductList(
                                            currentFragment.feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd
                                        )
                                    }

                                    it.setCloseEvent {
                                        itemListViewVisibilityChanged(false)
                                    }
                                }
                            }
                        }
                    })
                }
                // The field is set right after show; a second show call before dismissal hits the
                // early return.
                dialog.show(supportFragmentManager, FeedProductListView.TAG)
                productListDialog = dialog
            }
        } else {
            productListDialog?.dismiss()
        }
    }

    /**
     * Only the SHORTS type fetches; any other or null type shows the error view. The first request
     * sends feedId as both shortsId and clickShortsId and shows errors in the full error view.
     */
    private fun getFeedList(feedInfo: FeedModel.FeedInfo?) {
        when (feedInfo?.feedType) {
            FeedViewModel.FeedType.SHORTS -> {

                var isLogin = LoginSharedPreference.isLogin(this)
                if (isLogin) {
                    // isEmployee ends up true only for a logged-in staff user.
                    isLogin = LoginSharedPreference.isStaff(this)
                }

                feedViewModel.getFeedShortsList(
                    context = this,
                    promotionManager = promotionManager,
                    promotionNumber = promotionNumber,
                    shortsId = feedInfo.feedId,
                    requiredList = feedInfo.requiredList,
                    ctgId = feedInfo.ctgId,
                    clickShortsId = feedInfo.feedId,
                    isEmployee = isLogin,
                    handleErrorViewType = FeedViewModel.FeedErrorViewType.VIEW
                )
            }
            else -> {
                feedViewModel.handleFeedError(FeedViewModel.FeedErrorViewType.VIEW)
            }
        }
    }

    private fun hideAllLayer() {
        showSwipeGuideView(false)
        // dismissAllowingStateLoss lets the sheet close even after the activity state has been
        // saved.
        productListDialog?.dismissAllowingStateLoss()
    }

    private fun showLoginCheckDialog() {
        LoginCheckDialog.newInstance().show(supportFragmentManager)
    }

    /**
     * Confirm opens native login with request code 1000, whose result onActivityResult handles.
     * The login event listener dismisses this dialog; cancel and back clear the field.
     */
    private fun showLoginCheckDialogWithPromotion() {
        if (promotionLoginDialog != null) return

        promotionLoginDialog = CustomAlertDialog(this).apply {
            val message = resources.getString(R.string.play_promotion_login_popup)
            setMessage(message)

            setPositiveButton(R.string.confirm) {
                NavigationUtil.gotoNativeLoginActivity(
                    this@FeedActivity,
                    "",
                    1000
                )
            }

            setNegativeButton(R.string.cancel) {
                dismiss()
                promotionLoginDialog = null
            }

            setCancelable(true)
            setCancelableOnTouchOutside(false)
            setOnCancelListener {
                dismiss()
                promotionLoginDialog = null
            }
        }

        promotionLoginDialog?.show(null)
    }

    /**
     * A new alert is built for each failure and not tracked, so repeated failures can show
     * several.
     */
    private fun showRequestEventAPIFailAlert() {
        CustomAlertDialog(this).apply {
            val message = resources.getString(R.string.play_promotion_info_fail)
            setMessage(message)

            setPositiveButton(R.string.confirm) {
                dismiss()
            }

            setCancelable(true)
            setCancelableOnTouchOutside(false)
            setOnCancelListener {
                dismiss()
            }

            show(null)
        }
    }

    private fun hideNavigationUI() {
        navigationManager?.run {
            hideBottomMenu()
            hideGnb()
            hideGotoTopButton()
        }
    }

    /**
     * Registered recursively. After a PIP return, the first fragment view created while the flag
     * is set and a page resolves triggers the PIP restore and resumes that page's timer.
     */
    private fun registerFragmentLifecycleCallbacks() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                fragment: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)

                if (feedViewModel.isReturnedFromPip) {
                    setVideoViewForPip()

                    getCurrentFragment()?.resumeTimer(true)
                }
            }
        }, true)
    }

    /**
     * Returns when no page is on screen. The first bind after a PIP return also restores the
     * wrapper from the intent and clears the flag, so the restore runs once.
     */
    private fun setVideoViewForPip() {
        val currentFragment = getCurrentFragment() ?: return

        feedViewModel.feedPipUIManager?.setVideoView(currentFragment.getVideo(), this)
        if (feedViewModel.isReturnedFromPip) {
            feedViewModel.feedPipUIManager?.initActivityFromReturnPip(intent)
            feedViewModel.isReturnedFromPip = false
        }
    }

    /**
     * Only the two login actions do work, and only while a promotion is active. They dismiss the
     * promotion dialog, release the video, empty the adapter, reset the stored result and refetch
     * from the entry info.
     */
    private fun registerLoginBroadcastReceiver() {
        if (loginCheckReceiver == null) {
            val eventListTypes =
                listOf(
                    "action_user_login",
                    "action_adult_login",
                    "action_user_logout"
                )

            val listener = object : EventBusManager.OnEventBusListener {
                override fun onMessage(event: EventBusData) {
                    val intent = event.intent ?:return

                    when (intent.action) {
                        "action_user_login", "action_adult_login" -> {
                            if (promotionNumber != null) {
                                promotionLoginDialog?.dismiss()
                                getCurrentFragment()?.getVideo()?.release()
                                pagerAdapter.setData(ArrayList())
                                feedViewModel.resetShortsResult()
                                getFeedList(feedInfo)
                            }
                        }
                    }
                }
            }
            loginCheckReceiver = listener

            EventBusManager.getInstance().register(
                listener,
                eventListTypes
            )
        }
    }

    private fun showShareDialog() {
        // Prevents a second share dialog while one is showing.
        if (shareDialogFragment?.dialog?.isShowing == true) {
            return
        }

        getCurrentFragment()?.let { currentFragment ->
            val feedId = currentFragment.feedEntity?.feedInfo?.feedId
            val title = currentFragment.feedEntity?.title
            val shareUrl = currentFragment.currentFeedUrl
            val shareEventArgs = getShareEventArgs(shareUrl)

            shareDialogFragment = ShareDialogFragment.newInstance(
                shareUrl,
                title,
                "[SAMPLE SHOP 공유하기] $title",
                currentFragment.feedEntity?.thumbnailUrl,
                currentFragment.getAppPath(),
                true,
                shareEventArgs
            )

            shareDialogFragment?.let { dialog ->
                logFeed.sendShareGAModel(
                    feedId,
                    title
                )

                // The GA model for the header action is passed to the dialog along with the share
                // data.
                val gaModel = logFeed.makeGAModel(
                    feedId,
                    title
                )
                .setEventAction(null, "header", "헤더")

                dialog.show(
                    supportFragmentManager,
                    gaModel,
                    false
                )

                // Overlays stay hidden while the dialog is open; the dialog listener restores them
                // and clears the field.
                currentFragment.hideUiViewLayouts(true)

                dialog.setListener {
                    currentFragment.hideUiViewLayouts(false)

                    shareDialogFragment = null
                }
            }
        }
    }

    /**
     * The guide is eligible only without a promotion and when more pages can follow (recommend
     * mode or more than one page). It appears once per day and once per session, auto-hides after
     * 2000 ms and stores today's date. Calls that don't meet these conditions hide it and drop
     * pending messages; the ineligible branch also marks the session as guided.
     */
    private fun showSwipeGuideView(show: Boolean) {
        if (promotionNumber == null &&
            (feedViewModel.useRecommendData || pagerAdapter.getFeedInfoList().size > 1)
        ) {
            if (!isShownSwipeGuideView() && feedViewModel.isGuidedToSwipe.value != true && show) {
                feedViewModel.setGuidedToSwipe(true)
                binding?.swipeGuideView?.visibility = View.VISIBLE

                handler.sendEmptyMessageDelayed(
                    MSG_HIDE_SWIPE_GUIDE,
                    DELAY_TIME_HIDE_SWIPE_GUIDE
                )

                // 오늘 하루 스와이프 가이드 노출된 적 있는지 저장
                FeedSharedPreference.setDateShownSwipeGuide(
                    this,
                    getDateOfToday()
                )
            } else {
                binding?.swipeGuideView?.visibility = View.GONE
                handler.removeCallbacksAndMessages(null)
            }
        } else {
            feedViewModel.setGuidedToSwipe(true)
            binding?.swipeGuideView?.visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Returns true unless the intent carries isRecom.
     */
    private fun getIsRecommendFromPip(): Boolean {
        var isRecommend = true
        if (intent.hasExtra("isRecom")) {
            intent.getBooleanExtra("isRecom", true).let {
                isRecommend = it
            }
        }

        return isRecommend
    }

    /**
     * Null when the intent has no feedData extra or the extra is not a FeedData.
     */
    private fun getFeedDataFromPip(): FeedData? {
        intent.apply {
            if (hasExtra("feedData")) {
                val feedData = if (Build.VERSION.SDK_INT >= 33){
                    getSerializableExtra("feedData", FeedData::class.java)
                }else{
                    getSerializableExtra("feedData") as? FeedData
                }
                return feedData
            }
            return null
        }
    }

    /**
     * Releases the page's video, then opens the system overlay permission screen for this package;
     * the result comes back to onActivityResult under resultCd.
     */
    fun checkOverlayPermission(resultCd: Int) {
        (getCurrentFragment())?.getVideo()?.release()

        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )

        startActivityForResult(
            intent,
            resultCd
        )
    }

    /**
     * PIP needs a page with a player model. An idle video gets a toast instead. With overlay
     * permission, shake landing is disabled, a release broadcast goes out for the video id, the
     * player model is stored by feed id, promotion clearing is suppressed and PIP opens at 9:16.
     */
    private fun startPip(requestCode: Int) {
        val currentFragment = getCurrentFragment() ?: return
        val videoPlayerModel = currentFragment.videoPlayerModel ?: return
        // 영상 재생중에만 PIP 가능하게 처리
        if (currentFragment.getVideo().isIdle) {
            CommonToast.Show(this, getString(R.string.pip_valid))
        } else if (Settings.canDrawOverlays(this)) {
            ShakeLandingManager.getInstance().setValidPageShackLanding(false)

            VideoUtil.sendVideoReleaseBroadcast(
                this,
                currentFragment.getVideo().videoViewId
            )

            val feedId = currentFragment.feedEntity?.feedInfo?.feedId
            PipDataStoreManager.setData(feedId, videoPlayerModel)

            doNotClearPromotion = true
            feedViewModel.feedPipUIManager?.enterToPip(
                "9:16",
                requestCode
            )
            navigationManager.hideGotoTopButton()
        } else {
            // Without permission, the prompt is skipped only when the code is not 8000 and it was
            // already shown once; e.g. 8002 then goes straight to moveIntoPageAfterPipPermission.
            // Otherwise the flag is recorded, a toast shows and the permission screen opens.
            var isChecked = CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(this)
            val showPipDialog = !isChecked
            if (requestCode != 8000 && showPipDialog == false) {
                moveIntoPageAfterPipPermission(requestCode)

            } else {
                if (showPipDialog) {
                    CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(this, true)
                }
                CommonToast.Show(this, getString(R.string.pip_permission))
                checkOverlayPermission(requestCode)
            }
        }
    }

    // PIP 이동 실패 시
    override fun moveIntoPageAfterPipPermission(resultCd: Int) {
        // Only 8002 navigates: the stored product URL opens with the stored referrer and is then
        // cleared.
        if (resultCd == 8002) {
            NavigationUtil.gotoWebViewActivity(
                this,
                feedViewModel.productLinkUrl,
                feedViewModel.webViewReferrerUrl
            )
            feedViewModel.productLinkUrl = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reset when the activity receives a new intent.
        feedViewModel.feedPipUIManager?.isPip = false
    }

    override fun onDestroy() {
        OShoppingLog.DEBUG_LOG(TAG, "$FEED_TAG onDestroy")

        // Listeners and promotion state are released before super.onDestroy.
        binding?.feedPager?.unregisterOnPageChangeCallback(pageChangeCallback)

        unregisterVolumeReceiver()
        unregisterLoginReceiver()

        // A PIP handoff keeps the promotion for the PIP window; the flag is reset after use.
        if (doNotClearPromotion) {
            doNotClearPromotion = false
        } else {
            promotionManager?.clear(promotionNumber)
        }

        super.onDestroy()
    }

    override fun onPause() {
        AnalyticsTracker.stopSession()
        // The promotion timer pauses with the activity.
        getPromotionManager()?.pauseTimer(promotionNumber)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forces portrait each time the activity resumes.
        setSafeOrientation(Configuration.ORIENTATION_PORTRAIT)

        AnalyticsTracker.startFeedSession("shorts")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Codes 8000–8002 come back from the overlay permission screen: PIP is retried when
        // granted, and 8002 without permission falls back to navigation. Other codes need
        // RESULT_OK; code 1000 with a returnUrl opens that URL.
        when (requestCode) {
            /*
               PIP
            */
            8000, 8001, 8002 -> {
                if (Settings.canDrawOverlays(this)) {
                    startPip(requestCode)
                } else if (requestCode == 8002) {
                    moveIntoPageAfterPipPermission(requestCode)
                }
            }

            else -> {
                if (resultCode != RESULT_OK) {
                    return
                }

                OShoppingLog.DEBUG_LOG(TAG, "requestCode : $requestCode")
                OShoppingLog.DEBUG_LOG(TAG, "resultCode : $resultCode")

                if (requestCode == 1000 && data != null && data.hasExtra("returnUrl")) {
                    val returnUrl = data.getStringExtra("returnUrl")
                    NavigationUtil.gotoWebViewActivity(this, returnUrl ?: "")
                }
            }
        }
    }

    /**
     * False unless the intent carries returnFromPip set to true.
     */
    private fun isReturnedFromPip(): Boolean {
        var isReturnedFromPip = false
        if (intent.hasExtra("returnFromPip")) {
            isReturnedFromPip = intent.getBooleanExtra("returnFromPip", false)
        }

        return isReturnedFromPip
    }

    private fun getDateOfToday(): String {
        return ConvertUtil.getCurrentFormatDay(format = "yyyMMdd")
    }

    /**
     * Null when the intent has no promotionNum extra.
     */
    private fun getPromotionNumberFromPip(): String? {
        var promotionNumber: String? = null
        if (intent.hasExtra("promotionNum")) {
            promotionNumber = intent.getStringExtra("promotionNum")
        }

        return promotionNumber
    }

    /**
     * A PIP finish skips the exit animation, then goes through finish() below.
     */
    override fun finish(isPip: Boolean) {
        if (isPip) {
            overridePendingTransition(0, 0)
        }

        finish()
    }

    /**
     * Every finish path reports CANCELED when the home screen needs a refresh, and OK otherwise.
     */
    override fun finish() {
        if (feedViewModel.needToRefreshHome) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK)
        }

        super.finish()
    }

    /**
     * Empty string when no page is on screen.
     */
    fun getAppPath(): String {
        return getCurrentFragment()?.getAppPath() ?: ""
    }

    /**
     * An index of -1 or one past the list throws, which the catch logs and turns into null. A null
     * feedId or an empty fragment list also gives null. Otherwise the first FeedBaseFragment whose
     * type and id both match is returned; other fragments such as dialogs are skipped.
     */
    fun getCurrentFragment(): FeedBaseFragment? {
        try {
            val feedType = pagerAdapter.getFeedInfoList()[currentPageIndex].feedInfo?.feedType
            val feedId = pagerAdapter.getFeedInfoList()[currentPageIndex].feedInfo?.feedId
            val fragmentList = supportFragmentManager.fragments

            if (feedId == null ||
                CommonUtil.isNullOrZeroSizeForList(fragmentList) ||
                fragmentList.size == 0
            ) {
                return null
            }

            for (fragment in supportFragmentManager.fragments) {
                if (fragment is FeedBaseFragment) {
                    if (feedType == fragment.feedEntity?.feedInfo?.feedType &&
                        feedId == fragment.feedEntity?.feedInfo?.feedId
                    ) {
                        return fragment
                    }
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "$FEED_TAG getCurrentFragment Exception", e)
        }
        return null
    }

    /**
     * These overrides opt out of the base activity's GNB, top button, bottom menu, web view,
     * edge-to-edge inset handling and base view model.
     */
    override fun getGnbType(): Int {
        return 0
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    override fun getGnbTitle(): String? {
        return null
    }

    override fun getBottomMenuType(): Int {
        return 0
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun setInsetEdgeToEdge() {

    }

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    /**
     * Accessors for callers outside this class.
     */
    fun getPromotionLoginDialog(): CustomAlertDialog? {
        return promotionLoginDialog
    }

    fun setPromotionLoginDialog(promotionLoginDialog: CustomAlertDialog?) {
        this.promotionLoginDialog = promotionLoginDialog
    }

    fun getDoNotClearPromotion(): Boolean {
        return doNotClearPromotion
    }

    fun setDoNotClearPromotion(doNotClearPromotion: Boolean) {
        this.doNotClearPromotion = doNotClearPromotion
    }

    override fun getPromotionNumber(): String? {
        return promotionNumber
    }

    override fun getPromotionManager(): PromotionManager? {
        return promotionManager
    }

    /**
     * The page is tagged ORDER and the sheet is closed, then the URL is stored for
     * moveIntoPageAfterPipPermission and PIP is attempted with code 8002.
     */
    override fun goToProductDetailPage(url: String?) {
        getCurrentFragment()?.let {
            it.feedPageExitType = FeedViewModel.FeedPageExitType.ORDER
        }

        itemListViewVisibilityChanged(false)

        feedViewModel.productLinkUrl = url
        startPip(8002)
    }

    /**
     * True only while the bottom sheet's dialog is showing.
     */
    override fun isVisibleItemListView(): Boolean {
        return productListDialog?.dialog?.isShowing == true
    }

    override fun itemListViewVisibilityChanged(isVisible: Boolean) {
        showProductListView(isVisible)
    }

    override fun updateFeedProductListLayout(viewState: FeedShortsViewModel.AsyncViewState?) {
        // Returns early when a sheet exists but is not showing; with no sheet the safe cast below
        // yields null and nothing updates.
        if (productListDialog?.dialog?.isShowing == false) {
            return
        }

        (productListDialog?.getContentView() as? FeedProductListView)?.updateLayout(
            feedViewModel.productType.value,
            viewState
        )
    }

    override fun updateFeedProductListData(
        productList: List<ItemInfoEntity>?,
        feedId: String?,
        feedName: String?,
        recomModelId: String?,
        dataSource: String?
    ) {
        // Same guard as above: data reaches the list only while an existing sheet is showing.
        if (productListDialog?.dialog?.isShowing == false) {
            return
        }

        (productListDialog?.getContentView() as? FeedProductListView)?.setData(
            productList,
            feedId,
            feedName,
            recomModelId,
            dataSource
        )
    }

    /**
     * Restores the mute state first, then gives the player model back to the page on screen.
     */
    override fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, muted: Boolean) {
        feedViewModel.setFeedMuted(muted)
        getCurrentFragment()?.setReturnPipVideoPlayerModel(playerModel)
    }
}
