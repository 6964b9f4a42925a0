/*
 * Hosts one tab's content as a vertical two-span grid of module views inside a pull-to-refresh
 * layout, with a full loading view, a transparent loading overlay and a retry panel stacked over
 * it. Subclasses supply the item request, extra setup and per-position span sizes, and the shared
 * code forwards fragment and page events to attached child views by type checks: video modules are
 * paused, released or restarted, and BaseModule or callback views get pause, resume and scroll
 * notices. A scroll listener records whether the list is at its top, which gates pull-to-refresh,
 * and the latest scroll state. Login and logout events re-request the tab's items, sometimes
 * recording the scroll position first. onCreate must run before onCreateView, because it sets the
 * context, navigation manager and loading view that view setup uses.
 */
package com.velbenor.cjmall.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.fragment.BaseFragment
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.liveshowtab.manager.LiveBroadcastListManager
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.cjmall.main.manager.MainVideoAutoPlayManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.manager.ModuleProcessManager
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.swipe.SwipeMixSortingModule
import com.velbenor.cjmall.module.view.swipe.SwipeStyleModule
import com.velbenor.cjmall.module.view.video.VideoModule
import com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule
import com.velbenor.cjmall.module.view.vod.Mixed16x9Module
import com.velbenor.cjmall.module.view.vod.Mixed1x1Module
import com.velbenor.cjmall.module.view.vod.Mixed9x16Module
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomSwipeRefreshLayout
import app.databinding.FragmentMainTabBinding

/**
 * Subclasses implement requestTabItem, initFragment and getItemListSpanSize; any member that
 * touches mBinding, other than the two getters that check isInitialized, throws if called before
 * onCreateView has inflated the binding.
 */
abstract class MainTabFragment : BaseFragment(), PageProgress, MainFragmentWrapper {
    /**
     * Assigned only in onCreateView; getFragmentRootView and getContentRecyclerView check it,
     * every other use assumes it is set.
     */
    private lateinit var mBinding: FragmentMainTabBinding
    /**
     * Set to the hosting activity in onCreate and later cast to BaseActivity, MainActivity or
     * StackHomeTabActivity depending on the caller.
     */
    var mContext: Context? = null
    private var mNavigationManager: NavigationManager? = null
    /**
     * Stays null until the videoAutoPlayManager getter first builds and caches it.
     */
    private var mVideoAutoPlayManager: MainVideoAutoPlayManager? = null
    private var mProgressbarView: CommonLoadingView? = null
    /**
     * Kept so onDestroy can unregister the same listener instance that onCreate registered.
     */
    private var mLoginCheckReceiver: EventBusManager.OnEventBusListener? = null
    private lateinit var mItemViewListLayoutManager: GridLayoutManager
    /**
     * Starts true so pull-to-refresh works before any scroll callback, then mirrors the top check
     * in onScrolled.
     */
    private var mIsScrolledToTop = true
    /**
     * -1 until the first onScrollStateChanged; afterwards holds the last RecyclerView scroll
     * state.
     */
    private var mScrollState = -1
    /**
     * Both values are written together by setCurrentScrollPosition from the first laid-out child.
     */
    private var mRecyclerViewCurrentPosition: Int = 0
    private var mRecyclerViewCurrentOffset: Int = 0
    var mMenuId: String? = null
    private var rPic: String? = null
    /**
     * Views that currently want the transparent overlay; the overlay hides only when the last of
     * them leaves.
     */
    private val pageProgressCallerSet: HashSet<View> = HashSet()

    /**
     * Called with false from the first load, pull-to-refresh, the retry button and logout, and
     * with true after some login events once setCurrentScrollPosition has run.
     */
    abstract fun requestTabItem(menuId: String?, isMaintainPosition: Boolean)

    abstract fun initFragment()

    /**
     * Read through the grid's SpanSizeLookup; the grid has two spans, so 2 makes an item full
     * width and 1 half width.
     */
    abstract fun getItemListSpanSize(position: Int): Int

    /**
     * Runs first in onCreateView; the safe call skips it when the activity gave no navigation
     * manager.
     */
    open fun initNavigation() {
        mNavigationManager?.setNavigationScrollEvent(mBinding.itemList)
    }

    /**
     * When true, pull-to-refresh also forces LiveBroadcastListManager to request again.
     */
    protected open fun containMLCLiveModule(): Boolean {
        return false
    }

    /**
     * Only attached children are reached; BaseModule is tested first, so a view that is both types
     * gets a single call.
     */
    open fun sendOnScrollListener(rv: RecyclerView, dx: Int, dy: Int) {
        val size = mBinding.itemList.childCount
        for (i in 0 until size) {
            mBinding.itemList.getChildAt(i)?.run {
                if (this is BaseModule) {
                    onRecyclerScrollListener(rv, dx, dy)
                } else if (this is ModuleOnRecyclerScrollCallBack) {
                    onRecyclerScrollListener(rv, dx, dy)
                }
            }
        }
    }


    /**
     * Each child takes the first type that matches; a null child ends the loop early, and any
     * exception is logged rather than thrown.
     */
    override fun setVideoVolume(isMute: Boolean) {
        try {
            if (mBinding.itemList.childCount == 0) {
                return
            }

            var childRootView: android.view.View?
            val count = mBinding.itemList.childCount
            for (i in 0 until count) {
                childRootView = mBinding.itemList.getChildAt(i) ?: return
                if (childRootView is VideoModule) {
                    childRootView.setVolume(isMute)
                } else if (childRootView is SwipeStyleModule) {
                    childRootView.setVideoVolume(isMute)
                } else if (childRootView is SwipeMixSortingModule) {
                    childRootView.setVideoVolume(isMute)
                } else if (childRootView is ContinuousPlayVideoModule) {
                    childRootView.setVolume(isMute)
                } else if (childRootView is Mixed16x9Module) {
                    childRootView.setVolume(isMute)
                } else if (childRootView is Mixed1x1Module) {
                    childRootView.setVolume(isMute)
                } else if (childRootView is Mixed9x16Module) {
                    childRootView.setVolume(isMute)
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "stopAllVideoModule() Exception", e)
        }

    }

    /**
     * A null intent does nothing; release with false keeps paused single-video modules, then
     * single and mixed modules get the intent to resume playback.
     */
    override fun stopAllVideoAndPlayContinue(intent: Intent?) {
        OShoppingLog.DEBUG_LOG(TAG, "stopAllVideoAndPlayContinue()")

        if (intent == null) {
            return
        }

        releaseAllVideo(false)

        val count = mBinding.itemList.childCount
        for (i in 0 until count) {
            val childView = mBinding.itemList.getChildAt(i)
            if (childView is BaseVideoModule.SingleVideoModule) {
                childView.playContinueAfterReturn(intent)
            } else if (childView is BaseVideoModule.MixVideoModule) {
                childView.playContinueAfterReturn(intent)
            }
        }
    }

    /**
     * The BaseActivity cast is unchecked, so the host must be a BaseActivity; mContext must be set
     * before registration, which returns early when it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = activity

        registerLoginBroadcastReceiver()

        // Created once per fragment instance and moved into each new binding by initProgressbar.
        mProgressbarView = CommonLoadingView(requireContext())
        mNavigationManager = (mContext as BaseActivity).navigationManager
    }

    /**
     * Builds the binding, then navigation, list and refresh setup (ending in the subclass's
     * initFragment), then the loading view, and only after that reads the arguments and starts the
     * first request.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMainTabBinding.inflate(inflater)

        initNavigation()
        initFragmentView()
        initProgressbar()

        // requireArguments throws when the fragment has no arguments; a missing key just gives
        // null.
        rPic = requireArguments().getString("rpic")
        mMenuId = requireArguments().getString("menuId")

        requestTabItem(mMenuId)

        // Posting defers the call until the list has been attached and laid out.
        mBinding.itemList.post { forceEnableAppBarScroll() }

        return mBinding.root
    }

    override fun onPageSettledFinish() {
        // The getter builds the auto-play manager on its first use.
        videoAutoPlayManager.checkVideoModuleAutoPlay()
        restartAllVideo() // 자동재생 시작이 된 후에 LivePlayer View 를 다시 살려야 한다.
    }

    /**
     * Releases with resetPausedInfo true, so paused single videos are released too.
     */
    override fun onPageFinish() {
        releaseAllVideo()
    }

    override fun onPageResume() {
        forceEnableAppBarScroll()
    }

    /**
     * ModuleProcessManager hears about the pause only when mMenuId is non-null; videos are paused
     * before child modules get onPause.
     */
    override fun onPause() {
        super.onPause()

        OShoppingLog.DEBUG_LOG(TAG, "onPause() $this")

        getHomeTabId()?.let {
            ModuleProcessManager.getInstance().onPause(it)
        }

        pauseAllVideo()
        sendOnPause()
    }

    override fun onResume() {
        super.onResume()
        // The same foreground flag is passed on to each child module's onResume.
        val isReturnedBackground =
                CJmallApplication.getInstance().isReturnedForground(mContext)
        if (CJmallApplication.getInstance().isReturnedForground(mContext)) {
            OShoppingLog.DEBUG_LOG(
                    TAG,
                    "onResume() background > foreground"
            )
            // 백그라운드에서 포그라운드로 진입하였을 때 비디오 모듈 동적 자동재생 영역에 있다면 비디오 자동 재생 처리
            videoAutoPlayManager.checkVideoModuleAutoPlay()
        }
        sendOnResume(isReturnedBackground)
    }

    /**
     * Unregistering stops login events from reaching a destroyed fragment; release resets paused
     * state as well.
     */
    override fun onDestroy() {
        super.onDestroy()

        unRegisterLoginBroadcastReceiver()
        releaseAllVideo()
    }

    override fun onGotoTopButtonClick() {
        OShoppingLog.DEBUG_LOG(TAG, "onGotoTopButtonClick()")
        // HIDDEN_ITEM_POSITION is 0, the first adapter position; scrollToPosition jumps without
        // animating.
        mBinding.itemList.scrollToPosition(HIDDEN_ITEM_POSITION)
    }

    override fun isFullScreenTab(): Boolean {
        return false
    }

    /**
     * Returns null before onCreateView has run.
     */
    override fun getFragmentRootView(): ViewGroup? {
        if (::mBinding.isInitialized) {
            return mBinding.root as? ViewGroup
        }

        return null
    }

    override fun getCurrentScrollState(): Int {
        return mScrollState
    }

    override fun getContentRecyclerView(): RecyclerView? {
        if (::mBinding.isInitialized) {
            return mBinding.itemList
        }

        return null
    }

    override fun getHomeTabId(): String? {
        return mMenuId
    }

    fun getNavigationManager(): NavigationManager? {
        return mNavigationManager
    }

    override fun getParentHomeTabId(): String? {
        return null
    }

    /**
     * The boolean result of getGlobalVisibleRect is discarded, so callers get the rect as the call
     * left it.
     */
    override fun getItemListRect(): Rect {
        val rect = Rect()
        itemListView.getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * The layout manager must exist before initItemViewListView assigns it; the subclass's
     * initFragment runs last and sees a fully configured list and refresh layouts.
     */
    private fun initFragmentView() {
        initItemViewListLayoutManager()
        initItemViewListView()
        initPullToRefreshLayout()
        initRefreshLayout()
        initFragment()
    }

    private fun initItemViewListLayoutManager() {
        // Two spans across; getItemListSpanSize decides per position how many each item uses.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.isItemPrefetchEnabled = true

        layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return getItemListSpanSize(position)
                    }
                }
        mItemViewListLayoutManager = layoutManager
    }

    private fun initItemViewListView() {
        val recyclerView = mBinding.itemList
        recyclerView.layoutManager = mItemViewListLayoutManager
        // No item animator means adapter updates appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(itemViewListScrollListener)

        // Never intercepts the list's touches (it always returns false); it only decides whether
        // the list's ancestors may intercept them.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // onSingleTapUp returns true, so onTouchEvent reports true when an up event ends a
            // single tap and false for most other events.
            val gestureDetector = GestureDetector(
                    recyclerView.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            return true
                        }
                    })

            // Holds the decision made for the latest intercepted event.
            var sendChildTouch = false

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val child = rv.findChildViewUnder(e.x, e.y)

                // 스와이프 계열 모듈 위의 탭은 부모가 가로채지 않도록 처리
                sendChildTouch = if (child != null) {
                    // Matches on the runtime simple class name, so a class such as
                    // SwipeStyleModule qualifies; renaming a module class changes this behaviour.
                    val className = child::class.java.simpleName
                    if (className.contains("Swipe") || className.contains("Olive")) {
                        gestureDetector.onTouchEvent(e)
                    } else {
                        false
                    }
                } else {
                    false
                }

                // Recomputed on every event, so a false result lets ancestors such as the
                // pull-to-refresh layout intercept again.
                mBinding.itemList.requestDisallowInterceptTouchEvent(sendChildTouch)

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    /**
     * The loading view outlives the binding, so it is detached from any earlier parent first;
     * adding a view that still has a parent throws IllegalStateException.
     */
    private fun initProgressbar() {
        (mProgressbarView?.parent as? ViewGroup)?.removeView(mProgressbarView)
        mBinding.progressContainer.addView(mProgressbarView)
    }

    private fun initPullToRefreshLayout() {
        mBinding.pullToRefreshLayout.apply {
            // A refresh releases every video, re-requests without keeping position, updates the
            // marketing copy only in MainActivity, and may also refresh the live broadcast list.
            setOnRefreshListener {
                releaseAllVideo()
                bringToFront()
                requestTabItem(mMenuId)

                val mainActivity = mContext as? MainActivity
                mainActivity?.setMarketingCopy()

                // 홈 아이템 리프레쉬시 LiveBroadcastList 도 다시 요청되도록 처리
                if (containMLCLiveModule()) {
                    LiveBroadcastListManager.getInstance().forceRequestAPI()
                }
            }

            // Lets the refresh layout ask whether the list is at its top, using the value the
            // scroll listener keeps.
            setListCallback(object : CustomSwipeRefreshLayout.ListCallback {
                override fun isScrolledToTop() = mIsScrolledToTop
            })
        }
    }

    /**
     * The retry button makes the root visible again and repeats the request for this tab.
     */
    private fun initRefreshLayout() {
        mBinding.refreshLayout.findViewById<View>(R.id.refresh_layout_button)
                .setOnClickListener {
                    mBinding.root.visibility = View.VISIBLE
                    requestTabItem(mMenuId)
                }
    }

    /**
     * While the pull-to-refresh spinner runs, the full loading view is kept hidden so only one
     * indicator shows.
     */
    fun showProgressbar() {
        if (mBinding.pullToRefreshLayout.isRefreshing) {
            mBinding.progressContainer.visibility = View.GONE
            mProgressbarView?.hideProgressbar()
        } else {
            mBinding.progressContainer.visibility = View.VISIBLE
            mBinding.progressContainer.bringToFront()
            mProgressbarView?.showProgressbar()
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, so one call ends both indicators.
     */
    fun hideProgressbar() {
        if (mBinding.pullToRefreshLayout.isRefreshing) {
            mBinding.pullToRefreshLayout.isRefreshing = false
        }

        mBinding.progressContainer.visibility = View.GONE
        mProgressbarView?.hideProgressbar()
    }

    /**
     * Reference counting per view: a repeat request from the same view is ignored. Example: A and
     * B show, A hides and the overlay stays, B hides and it goes.
     */
    override fun showProgressbarTransparent(view: View) {
        if (!pageProgressCallerSet.contains(view)) {
            pageProgressCallerSet.add(view)
            showProgressbarTransparent()
        }
    }

    /**
     * isShown also checks ancestors, so the overlay is re-shown when any parent is hidden.
     */
    override fun showProgressbarTransparent() {
        if (!mBinding.transparentProgressbar.isShown) {
            mBinding.transparentProgressbar.visibility = View.VISIBLE
            mBinding.transparentProgressbar.bringToFront()
            mBinding.transparentProgressbar.showProgressbar()
        }
    }

    /**
     * A hide from a view that never asked to show is ignored.
     */
    override fun hideProgressbarTransparent(view: View) {
        if (pageProgressCallerSet.contains(view)) {
            pageProgressCallerSet.remove(view)
            if (pageProgressCallerSet.isEmpty()) {
                hideProgressbarTransparent()
            }
        }
    }

    /**
     * Hides at once and leaves pageProgressCallerSet unchanged.
     */
    override fun hideProgressbarTransparent() {
        mBinding.transparentProgressbar.visibility = View.GONE
        mBinding.transparentProgressbar.hideProgressbar()
    }

    fun hideRefreshLayout() {
        if (mBinding.refreshLayout.isShown) {
            mBinding.refreshLayout.visibility = View.GONE
        }
    }

    /**
     * Hides the loading views first; the failure toast shows only when isMobileNetworkConnected is
     * false and the host is MainActivity or StackHomeTabActivity.
     */
    fun showRefreshLayout() {
        hideProgressbar()

        mBinding.refreshLayout.visibility = View.VISIBLE
        mBinding.refreshLayout.bringToFront()

        if (!NetworkCommonUtils.isMobileNetworkConnected(mContext)) {
            when (mContext) {
                is MainActivity -> {
                    (mContext as BaseActivity).showNetworkFailedToast()
                }
                is StackHomeTabActivity -> {
                    (mContext as BaseActivity).showNetworkFailedToast()
                }
            }
        }
    }

    /**
     * The value read from the "rpic" argument in onCreateView.
     */
    val rpic: String?
        get() = rPic

    val itemListView: RecyclerView
        get() = mBinding.itemList

    val fullToRefreshLayout: CustomSwipeRefreshLayout
        get() = mBinding.pullToRefreshLayout

    /**
     * Keeps mIsScrolledToTop and mScrollState current for the refresh gate and
     * getCurrentScrollState.
     */
    private val itemViewListScrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val firstVisibleItemPosition =
                        mItemViewListLayoutManager.findFirstVisibleItemPosition()
                    val firstCompletelyVisibleItemPosition =
                        mItemViewListLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // Example: first fully visible position 0 means top. When no item is fully
                    // visible, such as one taller than the list, it falls back to whether position
                    // 0 is the first partly visible item.
                    var isTopItem = firstCompletelyVisibleItemPosition == 0
                    if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                        isTopItem = firstVisibleItemPosition == 0
                    }

                    mIsScrolledToTop = isTopItem

                    // Only a downward step above 30 pixels in one callback hides the welcome view,
                    // and only in MainActivity.
                    if (dy > 30 && mContext is MainActivity) {
                        mNavigationManager?.hideWelcome()
                    }
                }

                override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    mScrollState = newState
                }
            }

    /**
     * Returns early without a context; listens for login, adult login and logout actions.
     */
    private fun registerLoginBroadcastReceiver() {
        if (mContext == null) {
            return
        }

        val actions = listOf("action_user_login", "action_adult_login", "action_user_logout")

        val receiver = object : EventBusManager.OnEventBusListener {
            override fun onMessage(data: EventBusData) {
                //로그인하면 API 다시 호출
                try {
                    OShoppingLog.DEBUG_LOG(TAG, "onReceive")

                    val action = data.action
                    val intent = data.intent

                    // A user login with "pgmLogin" or "noRefresh" true keeps the scroll position;
                    // otherwise it reloads from scratch. Adult login always keeps it, logout never
                    // does.
                    if ("action_user_login" == action) {
                        val loginState = intent?.getBooleanExtra("pgmLogin", false) ?: false
                        val refresh = intent?.getBooleanExtra("noRefresh", false) ?: false

                        if (loginState) {
                            setCurrentScrollPosition()
                            requestTabItem(mMenuId, true)
                        } else if (refresh) {
                            setCurrentScrollPosition()
                            requestTabItem(mMenuId, true)
                        } else {
                            requestTabItem(mMenuId, false)
                        }
                    } else if ("action_adult_login" == action) {
                        setCurrentScrollPosition()
                        requestTabItem(mMenuId, true)
                    } else if ("action_user_logout" == action) {
                        requestTabItem(mMenuId, false)
                    }
                } catch (e: Exception) {
                    OShoppingLog.e(TAG, "registerLoginBroadcastReceiver() onReceive() Exception", e)
                }
            }
        }
        mLoginCheckReceiver = receiver

        EventBusManager.getInstance()
                .register(receiver, actions)
    }

    /**
     * Takes the current fragment from either known activity type; any other host gives null and
     * nothing is recorded.
     */
    private fun setCurrentScrollPosition() {
        val currentFragment: Any? = when (val activity = mContext) { is MainActivity -> activity.currentFragment; is StackHomeTabActivity -> activity.currentFragment; else -> null }

        if (currentFragment is MainTabFragment) {
            val currentMenuId = currentFragment.mMenuId
            // Records only when both menu ids are non-empty and equal. Example: this tab and the
            // current tab both have id "A", so it records; "A" against "B" leaves the old values.
            if (!TextUtils.isEmpty(mMenuId) && !TextUtils.isEmpty(currentMenuId) && mMenuId == currentMenuId) {
                // Child 0 is the first laid-out child; its top is negative when it is partly
                // scrolled off.
                mItemViewListLayoutManager.getChildAt(0)?.also {
                    mRecyclerViewCurrentPosition =
                            mItemViewListLayoutManager.findFirstVisibleItemPosition()
                    mRecyclerViewCurrentOffset = it.top
                }
            }
        }
    }

    /**
     * Nothing to do when onCreate returned before registering a listener.
     */
    private fun unRegisterLoginBroadcastReceiver() {
        mLoginCheckReceiver?.let {
            EventBusManager.getInstance()
                    .unregister(it)
        }
    }

    /**
     * Needs mBinding, so reading it before onCreateView throws.
     */
    val videoAutoPlayManager: MainVideoAutoPlayManager
        get() {
            return mVideoAutoPlayManager ?: MainVideoAutoPlayManager(
                    mContext,
                    this,
                    mBinding.itemList
            ).also {
                mVideoAutoPlayManager = it
            }
        }

    /**
     * Single videos pause and mixed modules pause all, but live modules are released;
     * restartAllVideo is the step that starts them again.
     */
    private fun pauseAllVideo() {
        try {
            if (mBinding.itemList.childCount == 0) {
                return
            }

            var childRootView: android.view.View?
            val count = mBinding.itemList.childCount
            for (i in 0 until count) {
                childRootView = mBinding.itemList.getChildAt(i) ?: return
                if (childRootView is BaseVideoModule.SingleVideoModule) {
                    childRootView.pauseVideo()
                } else if (childRootView is BaseVideoModule.MixVideoModule) {
                    childRootView.pauseAllVideo()
                } else if (childRootView is BaseVideoModule.LiveVideoModule) {
                    childRootView.releaseAllVideo()
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "pauseAllVideo() Exception", e)
        }
    }


    /**
     * With true every single video is released; with false paused ones are kept. Mixed modules get
     * releaseAllVideo(false) and live modules are released either way. A null child fails the type
     * checks and the loop goes on.
     */
    private fun releaseAllVideo(resetPausedInfo: Boolean) {
        try {
            if (mBinding.itemList.childCount == 0) {
                return
            }

            var childRootView: android.view.View?
            val count = mBinding.itemList.childCount
            for (i in 0 until count) {
                childRootView = mBinding.itemList.getChildAt(i)
                if (childRootView is BaseVideoModule.SingleVideoModule) {
                    if (resetPausedInfo) {
                        childRootView.releaseVideo(false)
                    } else {
                        // 일시정지 상태가 아닌 비디오만 해제
                        if (!childRootView.isPause) {
                            childRootView.releaseVideo(false)
                        }
                    }
                } else if (childRootView is BaseVideoModule.MixVideoModule) {
                    childRootView.releaseAllVideo(false)
                } else if (childRootView is BaseVideoModule.LiveVideoModule) {
                    childRootView.releaseAllVideo()
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "releaseAllVideo() Exception", e)
        }
    }

    /**
     * Default release that also clears paused state.
     */
    private fun releaseAllVideo() {
        releaseAllVideo(true)
    }

    /**
     * Short form that never keeps the scroll position.
     */
    private fun requestTabItem(menuId: String?) {
        requestTabItem(menuId, false)
    }

    /**
     * Only LiveVideoModule children are restarted; other children are left alone.
     */
    private fun restartAllVideo() {
        try {
            if (mBinding.itemList.childCount == 0) {
                return
            }

            var childRootView: android.view.View?
            val count = mBinding.itemList.childCount
            for (i in 0 until count) {
                childRootView = mBinding.itemList.getChildAt(i);
                if (childRootView != null && childRootView is BaseVideoModule.LiveVideoModule) {
                    childRootView.restartAllVideo()
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "releaseAllVideo() Exception", e)
        }

    }


    /**
     * Unlike pauseAllVideo, exceptions from children are not caught here.
     */
    private fun sendOnPause() {
        if (mBinding.itemList.childCount == 0) {
            return
        }

        var childRootView: android.view.View?
        val count = mBinding.itemList.childCount
        for (i in 0 until count) {
            childRootView = mBinding.itemList.getChildAt(i) ?: return
            if (childRootView is BaseModule) {
                childRootView.onPause()
            } else if (childRootView is ModuleLifeCycleCallBack) {
                childRootView.onPause()
            }
        }
    }

    /**
     * isReturnedBackground comes from onResume's foreground check.
     */
    private fun sendOnResume(isReturnedBackground: Boolean) {
        if (mBinding.itemList.childCount == 0) {
            return
        }

        var childRootView: android.view.View?
        val count = mBinding.itemList.childCount
        for (i in 0 until count) {
            childRootView = mBinding.itemList.getChildAt(i) ?: return
            if (childRootView is BaseModule) {
                childRootView.onResume(isReturnedBackground)
            } else if (childRootView is ModuleLifeCycleCallBack) {
                childRootView.onResume(isReturnedBackground)
            }
        }
    }

    /**
     * Returns early unless the context is a MainActivity with a current tab item and a non-empty
     * menu list; otherwise compares the first menu's id with this tab's mMenuId.
     */
    private fun forceEnableAppBarScroll() {
        val mainTabItem = (context as? MainActivity)?.currentHomeTabItem
        val menuList = mainTabItem?.homeTabMenuList ?: return
        if (menuList.isEmpty()) {
            return
        }

        if (menuList[0].homeTabMenuId == mMenuId) {

        }
    }

    /**
     * TAG labels this class's log lines; HIDDEN_ITEM_POSITION is the position the go-to-top button
     * scrolls to.
     */
    companion object {
        private val TAG = MainTabFragment::class.java.simpleName
        private const val HIDDEN_ITEM_POSITION = 0
    }
}
