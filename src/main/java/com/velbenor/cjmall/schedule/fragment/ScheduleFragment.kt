/*
 * Hosts the broadcast schedule screen and turns user actions and lifecycle callbacks into requests
 * to ScheduleViewModel, whose UI state and events are collected back into the bound view. Setup is
 * split between onCreateView and onViewCreated. onCreateView resolves the menu id and broadcast
 * type and queues the first full main-list request. onViewCreated starts the observers and wires
 * the scroll listeners, navigation hooks, refresh padding and floating live button. sendOnResume
 * and sendOnPause register and remove the login receiver, start and stop the live timer, and pass
 * the lifecycle on to list children. Two kinds of bottom sheet and an order web-view dialog are
 * tracked in nullable fields so that only one instance of each exists at a time.
 */
package com.velbenor.cjmall.schedule.fragment

import app.databinding.ScheduleMainBinding2
import com.velbenor.R
import home.landing.HomeTabLandingManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.constants.HometabIdConstants.HomeTabType
import com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity.PgmListApiType
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.init.manager.MainMenuManager
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.adapter.MainItemListModuleAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.main.manager.MainVideoAutoPlayManager
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.schedule.adapter.ScheduleFilterBottomSheetViewAdapter
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ApiCallType
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ChannelType
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.RequestType
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.constants.ScheduleInterface.ScrollDrectionListener
import com.velbenor.cjmall.schedule.manager.ScheduleAlarmManager
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.model.FilterData
import com.velbenor.cjmall.schedule.view.component.filter.ScheduleFilterListView
import com.velbenor.cjmall.schedule.view.component.other.ScheduleOtherItemBottomSheetViewAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.schedule.LogScheduleDate
import kotlinx.coroutines.launch

/**
 * Acts as the main event listener for the schedule view and as the filter-apply listener, so
 * clicks and filter choices from child views come back here and are forwarded to the view model.
 */
class ScheduleFragment : MainFragment(), ScheduleInterface.ScheduleMainEventListener
    , ScheduleInterface.FilterApplyListener {

    // Scoped to this fragment by viewModels(), so the queued requests and filter data survive view
    // recreation as long as the fragment instance lives.
    val viewModel: ScheduleViewModel by viewModels()
    // Read by sendOnResume: the daily filter tooltip is shown only once this is true.
    var isSetData = false
    // True only when the fragment was built by the single-argument newInstance. It is passed to GA
    // logging and to both bottom-sheet adapters.
    var landingStack = false

    // Non-null while an order dialog is shown. The dialog's onDismiss callback clears it, and
    // showOrderView reuses it instead of creating a second dialog.
    private var layerOrderWebViewDialog: LayerOrderWebViewDialog? = null

    /**
     * 로그인 및 그외 관련 Receiver
     */
    private var loginReceiver: EventBusManager.OnEventBusListener? = null // 이벤트 리시버

    // Shared by the filter sheet and the more-items sheet, so while either one is open a request
    // for the other is only logged. Each sheet's dismiss listener resets this to null.
    private var bottomDialog: TopRoundBottomSheetDialog? = null

    // Non-null assertion: calling this before onCreateView has set binding throws.
    override fun getFragmentRootView(): ViewGroup {
        return binding?.relativeLayout!!
    }

    // Created at construction with a reference to this fragment. requestMoreList drives it with a
    // synthetic scroll.
    val loadMoreListener = LoadMoreListener(this)

    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    // Set when a fade starts and cleared when it ends, so repeated show or hide calls during the
    // 300 ms animation do not restart it.
    private var isFadeInProcessAni = false
    private var isFadeOutprocessAni = false

    // Assigned in onCreateView and used everywhere through safe calls, so view work before
    // inflation is silently skipped.
    var binding: ScheduleMainBinding2? = null
    // Broadcast type taken from the arguments. An empty string means none was passed.
    private var broadType = ""
    var firstRequest = true

    companion object {

        private val TAG = ScheduleFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(homeMenuJson: String?, broadType: String?): ScheduleFragment {
            val scheduleFragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.putString("homeMenuJson", homeMenuJson)
            bundle.putString("broadType", broadType)
            scheduleFragment.arguments = bundle
            return scheduleFragment
        }

        @JvmStatic
        fun newInstance(broadType: String?): ScheduleFragment {
            val scheduleFragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.putString("broadType", broadType)
            bundle.putBoolean("landingStack", true)
            scheduleFragment.arguments = bundle
            return scheduleFragment
        }
    }

    // Each listener callback only forwards to the view model. The resulting data comes back
    // through the uiState collector started in observeViewModel.
    override fun onDateClick(date: String) {
        viewModel.updateClickDate(date)
    }

    override fun onChannelClick(type: ChannelType, date: String) {
        viewModel.updateChannel(type, date)
    }

    override fun onBuyOnAirClick(select: Boolean, date: String) {
        viewModel.updateBuyOnAirClick(select, date)
    }

    override fun onAlarmPgmClick(select: Boolean, date: String) {
        viewModel.updateAlarmPgmClick(select, date)
    }

    // Passes the fragment's own isVisible, so the filter sheet only opens while the fragment is
    // visible. showFilterView does nothing when it is false.
    override fun onFilterLayerClick() {
        showFilterView(isVisible)
    }

    override fun onFilterClearClick() {
        viewModel.clearFilter()
    }

    override fun applyFilter(filterData: FilterData) {
        viewModel.updateFilter(filterData)
    }

    // Pull-to-refresh re-queues the full main list, the same request that onCreateView sends
    // first.
    override fun onRefreshClick() {
        viewModel.enqueueRequest(
            ScheduleViewModel.RequestInfo(
                apiType = ApiCallType.ALL,
                requestType = RequestType.MAINLIST
            )
        )
    }

    // Main-list requests differ only in the apiType: ALL on create, refresh and delayed resume,
    // FILTER when filter data changes, LOGIN after a login event.
    fun requestMain(type: ApiCallType) {
        viewModel.enqueueRequest(
            ScheduleViewModel.RequestInfo(
                apiType = type,
                requestType = RequestType.MAINLIST
            )
        )
    }

    // Program-list requests carry a PgmListApiType as their apiType and are tagged PGMLIST so the
    // view model can tell them apart from main-list requests.
    fun getPgmList(type: PgmListApiType) {
        viewModel.enqueueRequest(
            ScheduleViewModel.RequestInfo(
                apiType = type,
                requestType = RequestType.PGMLIST
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Order matters here: the menu id and broadcast type must be known before requestMain at the
    // end, because the request is queued before onViewCreated starts collecting results.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ScheduleMainBinding2.inflate(inflater, container, false)
        // The menuId argument is read first. The activity-specific lookup below, and then
        // setMenuIdFromMenuList, can replace it.
        mMenuId = requireArguments().getString("menuId")
        landingStack = requireArguments().getBoolean("landingStack")
        broadType = requireArguments().getString("broadType") ?: ""
        mHomeMenu = getJsonToHomeMenu(requireArguments().getString("homeMenuJson"))

        // Both activity types resolve the sub-menu the same way. When a menu item is found,
        // mHomeMenu is asserted non-null to read its tab group id.
        when (mContext) {
            is MainActivity -> {
                val menuItem = (mContext as MainActivity).getCurrentSubHomeMenu(mHomeMenu)
                if (menuItem != null) {
                    mMenuId = menuItem.homeTabMenuId
                    mParentMenuId = mHomeMenu!!.tabGroupId
                }
            }

            is StackHomeTabActivity -> {
                val menuItem =
                    (mContext as StackHomeTabActivity).getCurrentSubHomeMenu(mHomeMenu)

                if (menuItem != null) {
                    mMenuId = menuItem.homeTabMenuId
                    mParentMenuId = mHomeMenu!!.tabGroupId
                }
            }
        }

        if (mMenuId == null) {
            setMenuIdFromMenuList()
        }
        viewModel.setContext(mContext)

        // A pending category id from HomeTabLandingManager is set first, so a non-empty argument
        // broadType set next takes priority. For example, a pending id and an argument both
        // present leave the argument value in the view model.
        val broadType = HomeTabLandingManager.takePendingCtgId()
        if(broadType != null) {
            viewModel.setBroadType(broadType)
        }
        if (this.broadType.isNotEmpty()) {
            viewModel.setBroadType(this.broadType)
        }

        requestMain(ApiCallType.ALL)
        return binding?.root
    }

    // Runs only when no menu id was resolved. It walks every home menu, and within one menu a
    // later NEW_SCHEDULE tab overwrites an earlier match. Once a menu yields an id, the outer
    // mMenuId == null check skips the remaining menus.
    private fun setMenuIdFromMenuList() {
        val manager = MainMenuManager(context)
        val homeMenuList = manager.homeMenuList

        if (homeMenuList != null) {
            for (homeMenu in homeMenuList) {
                if (mMenuId == null) {
                    val homeTabMenuList = homeMenu.homeTabMenuList
                    if (homeTabMenuList != null) {
                        for (homeTabMenuItem in homeTabMenuList) {
                            if (HomeTabType.NEW_SCHEDULE.type == homeTabMenuItem.apiType) {
                                mMenuId = homeTabMenuItem.homeTabMenuId
                            }
                        }
                    }
                }
            }
        }
    }

    // Adds the main activity's app bar scroll range to the live button's bottom margin. Each call
    // adds it again, so this is meant to run once per view. The cast assumes the button sits in a
    // RelativeLayout.
    fun initLiveGoButton() {
        // 메인액티비티 탑영역 확인
        if (mContext is MainActivity) {
            val parentActivity = mContext as MainActivity
            val params = binding?.constraintLayout?.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin += parentActivity.appBarTotalScrollRange
            binding?.constraintLayout?.layoutParams = params
        }
    }

    // Registers the live button as a view that moves with the bottom menu, and hooks the program
    // list into navigation scrolling. Scrolling down clears the schedule view's sticky state and
    // scrolling up sets it again.
    private fun initNavigation() {
        if (mNavigationManager != null) {

            mNavigationManager?.addBottomMenuYRelatedViewsListener {
                ArrayList(listOf(binding?.constraintLayout))
            }

            mNavigationManager?.setNavigationScrollEvent(binding?.scheduleMainView?.schedulePgmListView)
            mNavigationManager?.setScrollDrectionEvent(
                binding?.scheduleMainView?.schedulePgmListView,
                object : ScrollDrectionListener {
                    override fun scrollDrectionDown() {
                        binding?.scheduleMainView?.setSticky(false)
                    }

                    override fun scrollDrectionUp() {
                        binding?.scheduleMainView?.setSticky(true)

                    }
                })
        }

    }

    private fun initRefreshLayout() {
        // Outside MainActivity the app bar range counts as 0, so only the 53 dp is applied.
        val totalRange =
            (activity as? MainActivity)?.appBarTotalScrollRange ?: 0 // 메인액티비티 상단 앱바 높이
        val pixel = ConvertUtil.dpToPixel(mContext, 53) // dp -> 픽셀
        // For example, an app bar range of 150 px and 53 dp converting to 159 px give a bottom
        // padding of 309 px.
        val bottomMargin = totalRange + pixel
        binding?.scheduleMainView?.setRefreshLayoutBottomPadding(bottomMargin)
    }

    // Must run after observeViewModel and before the button is ever shown. It attaches the scroll
    // listeners, wires the button click, resets both fade flags and hides the button, then builds
    // the animations that showLiveGoButton and hideLiveGoButton start.
    private fun initViewSetting() {
        binding?.scheduleMainView?.mainEventListener = this
        binding?.scheduleMainView?.schedulePgmListView?.let { schedulePgmListView ->
            schedulePgmListView.addOnScrollListener(mainScrollListener)

            // 편성표 스크롤 리스너
            schedulePgmListView.addOnScrollListener(
                PgmListScrollListener(
                    schedulePgmListView, this
                )
            )
        }

        // 타임라인 스크롤 리스너
        binding?.scheduleMainView?.scheduleTimeLineView?.let { scheduleTimeLineView ->
            scheduleTimeLineView.addOnScrollListener(
                TimeLineScrollListener(
                    scheduleTimeLineView, this
                )
            )
        }

        // 라이브 버튼 클릭 리스너
        binding?.constraintLayout?.setOnClickListener {
            // The click is handled by the view model and then logged to GA with the menu id and
            // landing flag.
            liveFloatingClick()
            //GA.
            LogScheduleDate().sendFloatingLiveClickGA(mMenuId, landingStack)
        }
        isFadeInProcessAni = false
        isFadeOutprocessAni = false

        // Hides the button without animation. liveFloatingVisible also forces it hidden whenever a
        // filter is selected.
        liveFloatingVisible(false, false)

        fadeInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in)
        fadeInAnimation?.duration = 300L
        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Both animations make the button visible when they start, so the fade is actually
                // drawn. The fade-out then hides it again in onAnimationEnd.
                liveFloatingVisible(true, false)
            }

            override fun onAnimationEnd(animation: Animation) {
                isFadeInProcessAni = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        fadeOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out)
        fadeOutAnimation?.duration = 300L
        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                liveFloatingVisible(true, false)
            }

            override fun onAnimationEnd(animation: Animation) {
                liveFloatingVisible(false, false)
                isFadeOutprocessAni = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    // Tracks scroll speed on the program list to flag fast scrolling, and re-checks video autoplay
    // once the list settles.
    private val mainScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Zero marks that no frame has been seen yet. The first onScrolled only records the
            // time.
            private var lastScrollTime: Long = 0
            private val MAX_SPEED_SIZE = 10

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
                // On idle, every pooled video is released first. Then the over-speed state is
                // cleared and the three autoplay checks run against the list's final position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MediaVideoReleasePoolManager.releaseAllVideoPool()

                    val mainVideoAutoPlayManager = videoAutoPlayManager

                    resetScrollOverData()
                    mainVideoAutoPlayManager.checkIsValidInitPlay()
                    mainVideoAutoPlayManager.checkVideoModuleAutoPlay()
                    mainVideoAutoPlayManager.checkMediaVideoAutoPlay()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val currentTime = System.currentTimeMillis()
                if (lastScrollTime != 0L) {
                    val timeDiffMillis = currentTime - lastScrollTime
                    if (timeDiffMillis > 0) {
                        // For example, dy of 50 px over 20 ms gives 50 / 0.02 = 2500 px/s.
                        // Direction is ignored through abs.
                        val speed =
                            Math.abs(dy) / (timeDiffMillis / 1000.0) // 속도 계산 (스크롤 거리 / 시간)
                        mScrollSpeeds.add(speed)
                        // Keeps a sliding window of the last 10 samples, so the average follows
                        // recent motion rather than the whole gesture.
                        if (mScrollSpeeds.size > MAX_SPEED_SIZE) {
                            mScrollSpeeds.removeAt(0)
                        }
                        val average = averageSpeed(mScrollSpeeds)

                        OShoppingLog.DEBUG_LOG(
                            TAG,
                            "Scroll Speed",
                            speed.toString(),
                            "px/s",
                            "Average speed : ",
                            average.toString()
                        )
                        // Above the threshold the list is marked as over-speed. Any later frame
                        // that averages at or below the threshold clears it again through
                        // resetScrollOverData.
                        if (average > scrollThreshold) {
                            isRecyclerViewSpeedOver = true
                            OShoppingLog.DEBUG_LOG(
                                TAG,
                                "Speed above threshold: Over Scroll"
                            )
                        } else {
                            resetScrollOverData()
                            OShoppingLog.DEBUG_LOG(
                                TAG,
                                "Speed below threshold: Under Scroll"
                            )
                        }
                    }
                }
                lastScrollTime = currentTime
            }
        }

    // Returns false only when the stored day string is non-empty and equal, ignoring case, to
    // today's yyyyMMdd value. So the tooltip shows at most once per day, because sendOnResume
    // stores today's value when it shows it.
    fun isShowTooltip(): Boolean {
        val date =
            MainSharedPreference.getTodayScheduleTooltipVisibleVisible(context)
        val dt =ConvertUtil.getCurrentFormatDay("yyyyMMdd")
        return if(!TextUtils.isEmpty(date) && date!!.equals(dt, ignoreCase = true)) false else true
    }

    private fun liveFloatingClick() {
        viewModel.liveFloatingClick()
    }

    // Uses viewLifecycleOwner, so it must be called after the view exists. Both coroutines and the
    // LiveData observer stop when the view is destroyed.
    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(
                UiStateCollector(this@ScheduleFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collect(
                UiEventCollector(this@ScheduleFragment)
            )
        }

        // Null filter data is ignored. Any non-null value, including one with no selected filters,
        // re-requests the main list as FILTER and updates the filter badge count.
        viewModel.filterData.observe(viewLifecycleOwner) { filterData ->
            if (filterData != null) {
                requestMain(ApiCallType.FILTER)

                binding?.scheduleMainView?.scheduleFilterView?.setFilterCnt(filterData.selectedFilters.size)
            }
        }
    }

    // The refresh branch runs before super.onResume. It resets the view model, clears the filter
    // count and applies any pending category id. It then queues a full request after 100 ms and
    // clears the flag, so the refresh runs only once per flag set.
    override fun onResume() {
        if (isRefreshRequestMainData) {
            viewModel.initValue()

            binding?.scheduleMainView?.scheduleFilterView?.setFilterCnt(0)

            val broadType = HomeTabLandingManager.takePendingCtgId()
            if(broadType != null) {
                viewModel.setBroadType(broadType)
            }

            Handler(Looper.getMainLooper()).postDelayed({
                requestMain(ApiCallType.ALL)
            }, 100L)
            isRefreshRequestMainData = false
        }
        super.onResume()
    }

    // Closes any open bottom sheet and order dialog, shows the loading view and hides the live
    // button without animation, so no stale content stays on screen until the next main-list
    // result.
    override fun refreshRequestMainData() {
        super.refreshRequestMainData()
        bottomDialog?.dismiss()

        layerOrderWebViewDialog?.dismiss()
        binding?.scheduleMainView?.showLoadingView(true)
        liveFloatingVisible(false, false)
    }

    // Mirrors sendOnResume: it removes the login receiver, tells an open order dialog to re-enable
    // order options, stops the live timer, and passes onPause to every visible list child that
    // implements ModuleLifeCycleCallBack.
    override fun sendOnPause() {
        unregisterLoginReceiver()
        enableOrderOption()
        context?.let {
            ScheduleLiveManager.getInstance(it).stopLiveTimer()
        }
        val schedulePgmListView = binding?.scheduleMainView?.schedulePgmListView
        if (schedulePgmListView != null && schedulePgmListView.childCount > 0) {
            val childCount = schedulePgmListView.childCount
            for (i in 0 until childCount) {
                val childAt = schedulePgmListView.getChildAt(i)
                // A null child ends the whole method, not just this iteration.
                if (childAt == null) return
                if (childAt is ModuleLifeCycleCallBack) {
                    childAt.onPause()
                }
            }
        }
    }

    // Re-registers the login receiver, which is idempotent through its null check. It requests
    // alarm data, restarts the live timer and resumes list children with the background flag
    // passed along.
    override fun sendOnResume(isReturnFromBackground: Boolean) {
        registerLoginReceiver()
        context?.let {
            ScheduleAlarmManager.getInstance().requestAlarmAPI(it)
        }
        context?.let {
            ScheduleLiveManager.getInstance(it).startLiveTimer()
        }
        // The tooltip day is stored before the tooltip is shown, so a second resume on the same
        // day skips it.
        if (isShowTooltip() && isSetData) {
            MainSharedPreference.setTodayScheduleTooltipVisibleVisible(context,ConvertUtil.getCurrentFormatDay("yyyyMMdd"))
            binding?.scheduleMainView?.scheduleFilterView?.showToolTip()
        }
        val schedulePgmListView = binding?.scheduleMainView?.schedulePgmListView
        if (schedulePgmListView != null && schedulePgmListView.childCount > 0) {
            val childCount = schedulePgmListView.childCount
            for (i in 0 until childCount) {
                val childAt = schedulePgmListView.getChildAt(i)
                if (childAt == null) return
                if (childAt is ModuleLifeCycleCallBack) {
                    childAt.onResume(isReturnFromBackground)
                }
            }
        }
    }

    // Created lazily on first access and bound to the program list view present at that moment.
    // Later calls return the same instance.
    override fun getVideoAutoPlayManager(): MainVideoAutoPlayManager {
        if (mVideoAutoPlayManager == null) mVideoAutoPlayManager =
            MainVideoAutoPlayManager(mContext, this, binding?.scheduleMainView?.schedulePgmListView)
        return mVideoAutoPlayManager as MainVideoAutoPlayManager
    }

    override fun getModuleList(): ArrayList<ModuleModel> {
        return arrayListOf<ModuleModel>() // 임의로 비워놓음
    }

    override fun getModuleListAdapter(): MainItemListModuleAdapter? {
        return null // 임의로 비워놓음
    }

    override fun startAutoSwipeModuleInterval() {
        // 임의로 비워 놓음
    }

    // Runs the setup that needs an inflated view. observeViewModel comes first, so results from
    // the request queued in onCreateView reach the view.
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        observeViewModel()
        initViewSetting()
        initNavigation()
        initRefreshLayout()
        initLiveGoButton()
    }

    // Simulates a one-step scroll on the relevant list, with dy of 1 for the next page and -1 for
    // the previous one and dx fixed at 0, so the load-more logic runs as if the user had scrolled.
    override fun requestMoreList(isPgm: Boolean, isNext: Boolean) {


        // 편성 목록 (y축)
        if (isPgm) {

            // x 이벤트는 무시한다.
            binding?.scheduleMainView?.schedulePgmListView?.let {
                loadMoreListener.onScrolledRequestIgnore(
                    it,
                    0,
                    if (isNext) 1 else -1,
                    true,
                    true
                )
            }

        }

        // 타임라인 (x축)
        else {

            binding?.scheduleMainView?.scheduleTimeLineView?.let {
                loadMoreListener.onScrolledRequestIgnore(
                    it,
                    0,
                    if (isNext) 1 else -1,
                    false,
                    true
                )
            }
        }

    }

    // The button is shown only while checkFilterUnSelect is true. With any filter applied it is
    // forced to GONE, whatever is requested and with or without animation.
    override fun liveFloatingVisible(visible: Boolean, useAnimation: Boolean) {

        if (viewModel.checkFilterUnSelect()) {
            if (useAnimation) {
                if (visible) {
                    showLiveGoButton()
                } else {
                    hideLiveGoButton()
                }
            } else {
                binding?.constraintLayout?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        } else {
            binding?.constraintLayout?.visibility = View.GONE
        }
    }

    private fun showLiveGoButton() {
        try {
            // Starts the fade-in only when the button is not already visible and no fade-in is
            // running. The flag is cleared in the animation's onAnimationEnd.
            if (binding?.constraintLayout?.let { it.visibility != View.VISIBLE } == true && !isFadeInProcessAni) {
                isFadeInProcessAni = true
                binding?.constraintLayout?.clearAnimation()
                binding?.constraintLayout?.startAnimation(fadeInAnimation)
            }
        } catch (e: Exception) {
            // If starting the animation throws, the button is shown directly so it does not stay
            // hidden.
            binding?.constraintLayout?.visibility = View.VISIBLE
        }
    }

    private fun hideLiveGoButton() {
        try {
            // Fades out only a visible button that is not already fading out. The fade-out
            // listener sets GONE at the end.
            if (binding?.constraintLayout?.visibility == View.VISIBLE && !isFadeOutprocessAni) {
                isFadeOutprocessAni = true
                binding?.constraintLayout?.clearAnimation()
                binding?.constraintLayout?.startAnimation(fadeOutAnimation)
            }
        } catch (e: Exception) {
            binding?.constraintLayout?.visibility = View.GONE
        }
    }

    // Both request helpers hand the caller's callback to the view model, which invokes it with the
    // result. The result may be null.
    fun requestFilterList(listener: (ScheduleFilterListEntity?) -> Unit) {
        viewModel.getFilterList(listener)
    }

    fun requestOtherItemList(param: ScheduleOtherListParam, listener: (ScheduleOtherListResponseEntity?) -> Unit){
        viewModel?.getOtherItemList(param, listener)
    }

    // Forwards the processing flag from the schedule view to the view model.
    override fun updateProcessing(isProcessing: Boolean) {
        viewModel.updateProcessing(isProcessing)
    }

    override fun requestRecommend(itemIds : ArrayList<String>?, apiType: ScheduleRecommendParam.ApiType) {
        viewModel.getRecommendList(itemIds, apiType)
    }

    /**
     * 주문 layer 로그인 완료시 호출되는 함수
     *
     * @param url : order layer url
     */
    fun orderLayerLoginSuccess(url: String?) {
        // A null URL becomes an empty string before it reaches showOrderView.
        orderViewVisibilityChanged(true, url ?: "")
    }

    /**
     * 주문 layer Dialog visiblity
     */
    override fun orderViewVisibilityChanged(isVisible: Boolean, url: String) {
        showOrderView(isVisible, url)
    }

    /**
     * 이벤트 리시버 등록
     */
    private fun registerLoginReceiver() {
        // Creates and registers the receiver only when none exists, so resuming twice does not
        // register twice. Exceptions during registration are swallowed.
        try {
            if (loginReceiver == null) {
                loginReceiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        if (event.action == "action_user_login") {
                            // 로그인시 메인 목록 재요청
                            requestMain(ApiCallType.LOGIN)
                            // After queuing the LOGIN request, the view's current date, channel
                            // code, brand code and start time are handed to setAnchorData.
                            val selectedDate = binding?.scheduleMainView?.selectDate
                            val selectedCh = binding?.scheduleMainView?.selectPgmCd
                            val selectedTab = binding?.scheduleMainView?.selectBrandCd
                            val selectedStrDtm = binding?.scheduleMainView?.selectedStrDtm

                            viewModel.setAnchorData(selectedDate,selectedCh, selectedTab, selectedStrDtm)
                            context?.let {
                                ScheduleAlarmManager.getInstance().requestAlarmAPI(it)
                            }
                        }
                    }
                }
                val actionList = listOf("action_user_login")
                EventBusManager.getInstance().register(loginReceiver!!, actionList)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 이벤트 리시버 제거
     */
    private fun unregisterLoginReceiver() {
        // Clearing the field lets the next registerLoginReceiver create a fresh listener.
        if (loginReceiver != null) {
            EventBusManager.getInstance().unregister(loginReceiver!!)
            loginReceiver = null
        }
    }

    /**
     * 주문 layer Dialog 노출처리
     *
     * @param isVisibility : true : dialog 노출, false : dialog 미노출
     * @param orderUrl : 노출할 order layer url
     */
    private fun showOrderView(isVisibility: Boolean, orderUrl: String?) {
        // With a dialog already open, the new URL is loaded into it. Otherwise a dialog is created
        // only when orderUrl is non-null. Its onDismiss clears the field, so the next call builds
        // a new dialog.
        if (isVisibility) {
            layerOrderWebViewDialog?.let {
                it.loadUrl(orderUrl)
            } ?: run {
                // 웹뷰 생성
                orderUrl?.also {
                    LayerOrderWebViewDialog.newInstance(it).apply {
                        setOrderWebViewListener(object :
                            LayerOrderWebViewDialog.OrderWebViewListener {
                            override fun onDismiss() {
                                layerOrderWebViewDialog = null
                            }

                        })
                    }.also {
                        it.show(parentFragmentManager, LayerOrderWebViewDialog.TAG)

                        // 멤버변수에 선언(웹 뷰 중복생성 체크용)
                        layerOrderWebViewDialog = it
                    }
                }
            }
        } else {
            layerOrderWebViewDialog?.dismiss()
        }
    }

    /**
     * 주문 layer에 주문 옵션 활성화 메시지 전달
     */
    private fun enableOrderOption() {
        // Sends a JavaScript event to the order page while pausing. This only happens while an
        // order dialog exists.
        if (layerOrderWebViewDialog != null)
            layerOrderWebViewDialog?.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);")
    }

    // Has no effect when no order dialog is open.
    fun showOrderLoadingView(show: Boolean) {
        layerOrderWebViewDialog?.let {
            it.showLoadingView(show)
        }

    }
    // The first call, marked by the view tag, adds currentOffset to the bottom margin once. Later
    // calls move the button by the negative offset. For example, a verticalOffset of 12 moves it
    // 12 px up.
    override fun setVerticalOffsetPosAdj(currentOffset: Int, verticalOffset: Int) {
        binding?.constraintLayout?.let { view ->
            if (view.tag == null) {
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin += currentOffset
                view.layoutParams = params
                view.tag = "Initialized"
            } else {
                view.y = view.y - verticalOffset
            }
        }
    }

    override fun showMoreClicked(isVisible: Boolean, entity: SchedulePgmOtherEntity) {
        showMoreItemView(isVisible, entity)
    }

    // Builds the filter sheet from the current filter data, with this fragment as the apply
    // listener, so applyFilter updates the view model. The back-press listener is attached after
    // show.
    private fun showFilterView(isVisible: Boolean) {
        if(isVisible) {
            if (bottomDialog == null) {
                context?.let { context ->
                    val adapter = ScheduleFilterBottomSheetViewAdapter(context, this, viewModel.filterData.value, mMenuId,landingStack, this)
                    bottomDialog = TopRoundBottomSheetDialog.fullScreenNewInstance().apply {
                        setTopRadius(context.resources.getDimension(R.dimen.size_8dp))
                        setOnDismissListener {

                            bottomDialog = null
                        }
                        setAdapter(adapter)
                        setWindowAnimations(R.style.BottomSheetViewAnimation)
                        show(parentFragmentManager, ScheduleFilterListView.TAG)

                        setOnBackPressedListener(FilterBackPressListener(this))
                    }
                }
            }else {
                OShoppingLog.e(ScheduleFilterListView.TAG, "filterListDialog is showing")
            }
        }
    }

    // Same flow as the filter sheet, but with the adapter built from the given program entity. The
    // back-press listener is attached before show. Both sheets use the same fragment tag.
    private fun showMoreItemView(isVisible: Boolean, entity: SchedulePgmOtherEntity) {
        if(isVisible) {
            if (bottomDialog == null) {
                context?.let { context ->
                    val adapter = ScheduleOtherItemBottomSheetViewAdapter(context, this, entity, mMenuId, landingStack)
                    bottomDialog = TopRoundBottomSheetDialog.fullScreenNewInstance().apply {
                        setTopRadius(context.resources.getDimension(R.dimen.size_8dp))
                        setOnDismissListener {

                            bottomDialog = null
                        }
                        setAdapter(adapter)
                        setWindowAnimations(R.style.BottomSheetViewAnimation)
                        setOnBackPressedListener(MoreItemBackPressListener(this))
                        show(parentFragmentManager, ScheduleFilterListView.TAG)

                    }
                }
            }else {
                OShoppingLog.e(ScheduleFilterListView.TAG, "MoreItemDialog is showing")
            }
        }
    }

}
