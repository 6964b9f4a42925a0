/*
 * Runs a vertical pager of content pages, each shown by a PPDPlayerDetailPage child, over a
 * fragment-scoped PPDPlayerDetailViewModel. initView first fills that view model, either from a
 * purple dot PIP session or from the bundle and a preloaded content list, and then bind wires the
 * buttons, the adapter and the page callback. fetchPageContent loads the data, and the LiveData
 * observers push paging responses into the adapter and drive the error, loading and mute views.
 * Every settled page change goes through onPageFullySelected, which rewrites the bundle, sets and
 * sends page view data, logs the swipe and starts the animation on the current page while
 * resetting the others. The one-shot flags skipSwipeGA, restoreFromPip and pendingAnimation are
 * set in one step and cleared by a later one, so the order of these calls matters.
 */
package com.velbenor.cjmall.purpledot.fragment.player

import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment.FetchApiType
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPagerAdapter
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager.PlayerAudioGroup
import com.velbenor.log.purpledot.LogPPDPlayer
import app.databinding.PurpleDotPlayerBinding

/**
 * Implements the page handler for its child pages and forwards product requests from the product
 * dialog to the view model.
 */
class PPDPlayerDetailFragment(private val extraData: Any? = null) : Hilt_PPDPlayerDetailFragment<PurpleDotPlayerBinding>(), OtherProductRequestHandler, PPDPlayerDetailPageHandler {
    
    private lateinit var pagerAdapter: PPDPlayerDetailPagerAdapter

    private var isFirstPageViewSent = true
    /**
     * Set when a page is selected before any page fragment exists. onPageCreatedCallBack consumes
     * it and clears it once page fragments are present.
     */
    var pendingAnimation = false
    // 외부에서 별도의 GA(Swipe) 처리를 하고 PageListener 에서는 Swipe GA 를 쌓지 않아야 될 때,
    // PageListener 의 Swipe GA 를 한번씩 Skip 하기 위한 플래그 변수
    private var skipSwipeGA = false
    // PIP 에서 복귀한 경우 INIT 시 재요청을 건너뛰기 위한 플래그 변수
    private var restoreFromPip = false
    private var restoreFromPipVerticalIndex: Int = 0

    /**
     * Non-null only while registered, from onResume until onPause. The null check in
     * registerVolumeReceiver relies on it so the listener is never registered twice.
     */
    private var volumeReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * Activity scope: holds the bookmark, alarm and following sets and the overlay flag, which are
     * shared with the activity. The fragment-scoped viewModel holds this player's paging state.
     */
    private val activityViewModel: PPDViewModel by activityViewModels()
    private val viewModel: PPDPlayerDetailViewModel by viewModels()

    /**
     * These getters hand child pages the activity's LiveData sets, so every page reads the same
     * bookmark, alarm and following state.
     */
    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>?
        = activityViewModel.bookmarkCodeSet

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>?
        = activityViewModel.pgmAlarmCodeSet

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>?
        = activityViewModel.groupBuyAlarmCodeSet

    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>?
        = activityViewModel.followingCodeSet

    companion object {
        /**
         * The bundle becomes the fragment arguments. A null bundle gives a null contsId in both
         * page view URL maps. extraData goes to the constructor and is not stored in the
         * arguments.
         */
        fun getInstance(bundle: Bundle?, extraData: Any? = null) = PPDPlayerDetailFragment(extraData).apply {
            arguments = bundle

            val contentId = bundle?.getString("contsId")
            putPageViewUrl(LiveLogConstants.APP_PATH_PURPLE_DOT_PLAYER, mapOf("contsId" to contentId))
            putAmplitudePageViewUrl("app.shop.example/nfront/purpledot/player", mapOf("contsId" to contentId))
            putPageViewTitle("퍼플닷플레이어")
        }
    }

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = PurpleDotPlayerBinding.inflate(inflater, container, false)

    override fun collectSameItemBackward(entity: PPDBaseEntity?): List<PPDBaseEntity>? = null

    override fun shouldFetchOnResumeEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the last resume time from the host activity, or from 0 when the host is not a
        // PPDMainActivity.
        updateLastResumeTime((activity as? PPDMainActivity)?.lastForegroundTime ?: 0)

        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.PURPLE_DOT_VISIT_DETAIL, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With -1 the next settled page no longer matches lastSelectedPage. Bundle, page view,
        // animation and sound button are then applied again after the configuration change.
        onPageChangedCallback.lastSelectedPage = -1
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterVolumeReceiver in onPause, so device volume events are handled
        // only while the fragment is resumed.
        registerVolumeReceiver()

        // 떠 있는 PIP 가 있으면 제거
        if (PipManager.isPipShowing()) PipManager.removePip(true, true)
    }

    override fun onPause() {
        unregisterVolumeReceiver()
        super.onPause()
    }

    private fun restoreFromPIP() {
        // 여러가지 처리에 앞서 Bundle 의 PIP 복귀 플래그 Reset
        arguments?.remove("extra_key_restore_from_pip")

        // With no session, or a session of another kind, nothing is restored and both flags stay
        // false. INIT then runs a normal fetch.
        NewPipManager.getInstance().getPipSession()?.also { session ->
            when (session) {
                // 퍼플닷 세션인 경우 세션 데이터로 ViewModel 복원
                is PipSession.PurpleDotSession -> {
                    session.sessionData.restore(viewModel)
                    // Pager Swipe GA 1회 Skip
                    skipSwipeGA = true

                    // INIT 시 재요청을 건너뛰기 위한 플래그 설정
                    restoreFromPip = true
                }

                else -> {}
            }
        }
    }

    private fun syncDataSet() {
        // 미리 전달받은 컨텐츠 목록
        @Suppress("UNCHECKED_CAST")
        val extraList: List<PPDContentDetailEntity> = (extraData as? List<PPDContentDetailEntity>)?: listOf()
        viewModel.preLoadData = extraList
        // The start index points at the first item after the preloaded ones, because INIT puts
        // them in front of the fetched list. For example, 3 preloaded items give start page 3, and
        // none gives 0.
        val startIndex = extraList.run { if (this.isEmpty()) 0 else this.size }
        viewModel.startPageIndex = startIndex
        // Bundle 값 동기화
        viewModel.listingTypeString = arguments?.getString("type") ?: "recommend"
        viewModel.accountId = arguments?.getString("acctId")
        viewModel.contentId = arguments?.getString("contsId")
        viewModel.platformType = arguments?.getString("platformType")
        // A missing or non-numeric mediaContentsIndex such as "abc" gives 0.
        viewModel.startMediaIndex = (arguments?.getString("mediaContentsIndex") ?: "0").toIntOrNull() ?: 0
        viewModel.contentsKey = arguments?.getString("key")
        viewModel.playingTimeInMilliSecond = arguments?.getString("playingStrTm", "0") ?: "0"
        viewModel.requiredList = arguments?.getString("requiredList")
        viewModel.isRecommend = arguments?.getString("isRecom")
        // True only for the exact string "true". Any other value or absence gives false.
        viewModel.isItemMainPage = arguments?.getString("isItemMainPage") == "true"
        // Called last, after every bundle value above has been copied into the view model.
        viewModel.initializingListingType()
    }

    override fun initView(isFullScreen: Boolean) {
        // The PIP restore path replaces syncDataSet, so bundle values and preloaded data are not
        // copied on that path.
        if (arguments?.getBoolean("extra_key_restore_from_pip", false) == true) restoreFromPIP()
        else syncDataSet()

        // 전체화면시 네비게이션 높이만큼 마진 추가
        val navigatoinHeight = if (isFullScreen) CommonUtil.getDisplayTopNavigatoinHeight(requireContext()) else 0
        (binding?.contentLayout?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Adds to the existing top margin. Reassigning the layout params applies the change.
            topMargin += navigatoinHeight
            binding?.contentLayout?.layoutParams = this
        }
        // The same height goes to the pager adapter, so the pages also get the offset.
        bind(navigatoinHeight)
    }

    private fun registerVolumeReceiver() {
        try {
            if (volumeReceiver == null) {
                val listener = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        // Mute is applied only when the view model is not already muted. A null
                        // isMute LiveData or null value still triggers the call. For example, a
                        // current value of true ignores a mute event.
                        if (event.action == "device_volume_mute") {
                            val isMute = viewModel.isMute
                            if (isMute == null || isMute.value != true) {
                                PlayerAudioFocusManager.fetchMute(PlayerAudioGroup.PURPLEDOT, true)
                            }
                        } else if (event.action == "device_volume_unmute") {
                            val isMute = viewModel.isMute
                            if (isMute == null || isMute.value != false) {
                                PlayerAudioFocusManager.fetchMute(PlayerAudioGroup.PURPLEDOT, false)
                            }
                        }
                    }
                }
                volumeReceiver = listener

                val filterList = listOf("device_volume_mute", "device_volume_unmute")
                // Only the mute and unmute actions are delivered to this listener.
                EventBusManager.getInstance().register(listener, filterList)
            }
        } catch (e: Exception) {
            // Warning 무시
        }
    }

    private fun unregisterVolumeReceiver() {
        volumeReceiver?.apply {
            // Clearing the field lets the next onResume register a fresh listener.
            EventBusManager.getInstance().unregister(this)
            volumeReceiver = null
        }
    }

    private fun bind(topMargin: Int) {
        // Returns without binding anything when the view binding no longer exists.
        val binding = binding ?: return
        // back button
        binding.closeBtn.setSafeOnClickListener {
            onBackPressed()
            LogPPDPlayer.sendBackButtonAction()
        }
        binding.closeBtn.setColorFilter(ContextCompat.getColor(binding.closeBtn.context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        // 미디어 사운드 on/off button
        binding.soundBtn.setSafeOnClickListener {
            // Passes the opposite of the current mute value. When isMute or its value is null it
            // passes false, which unmutes. The log branch reads isMute again after the call.
            PlayerAudioFocusManager.fetchMute(PlayerAudioGroup.PURPLEDOT, viewModel.isMute?.value?.not() ?: false)
            if (viewModel.isMute?.value == true) {
                LogPPDPlayer.sendSetMuteAction()
            } else {
                LogPPDPlayer.sendSetUnMuteAction()
            }
        }
        // Refresh reruns fetchData without the INIT callback, so preloaded data is not added
        // again.
        binding.errorView.initView(null, onRefreshClick = {
            viewModel.fetchData()
            LogPPDPlayer.sendClickRefreshContentButtonAction()
        })
        // The adapter gets the top margin, this fragment as page handler and the shared view
        // model. offscreenPageLimit 1 keeps one page on each side alive.
        pagerAdapter = PPDPlayerDetailPagerAdapter(topMargin, this, viewModel).also { pagerAdapter ->
            binding.pagerView.apply {
                adapter = pagerAdapter
                offscreenPageLimit = 1
            }
        }
        // The callback is registered after the adapter is set, so its guards can rely on
        // pagerAdapter being initialized.
        binding.pagerView.registerOnPageChangeCallback(onPageChangedCallback)
    }

    override fun getProductList(contentId: String?, platformType: String?, resultCallback: (List<ItemInfoEntity>?) -> Unit) {
        viewModel.getProductList(contentId, platformType, resultCallback)
    }

    fun onClickedItem(itemInfoEntity: ItemInfoEntity) {
        (getCurrentPageFragment() as? PPDPlayerDetailPage)
            ?.onClickedItem(itemInfoEntity)
    }

    private fun getCurrentPageFragment(): Fragment? {
        // The current page is the first child fragment that is at least RESUMED. If no page is
        // resumed it returns null and item clicks are dropped.
        return childFragmentManager.fragments.firstOrNull { fragment ->
            fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
    }

    /**
     * Null when the view binding is gone. The page callbacks then return early.
     */
    fun getCurrentPageIndex(): Int? = binding?.pagerView?.currentItem

    override fun fetchPageContent(fetchType: FetchApiType) {
        when(fetchType) {
            // On the PIP restore path the pager jumps without animation to the restored start page
            // and nothing is fetched. The flag is cleared, so later INITs fetch normally.
            FetchApiType.INIT -> {
                // PIP 에서 복귀한 경우에는 재요청 없이 시작 페이지로 이동 후 종료
                if (restoreFromPip) {
                    restoreFromPip = false

                    binding?.pagerView?.apply {
                        setCurrentItem(viewModel.startPageIndex, false)
                    }

                    return
                }

                // Employee status and discount rate are read again before every fetch.
                viewModel.isEmployee = LoginSharedPreference.isStaff(context)
                viewModel.employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)

                // The callback puts the preloaded items in front of the fetched list, gives them
                // to the adapter with offset 0 and jumps to the returned start index. skipSwipeGA
                // keeps this programmatic jump from being logged as a swipe.
                viewModel.fetchData(initResponsedCallBack = { startPageIndex ->
                    viewModel.contentList.addAll(0, viewModel.preLoadData)
                    pagerAdapter.updatePlayerViewPagerData(viewModel.preLoadData, 0)
                    skipSwipeGA = true
                    binding?.pagerView?.setCurrentItem(startPageIndex, false)
                })
            }

            // The bundle is first synced to the current start page's content. Paging state and the
            // list are then cleared so the refetch starts from that content.
            FetchApiType.RESUME -> {
                viewModel.isEmployee = LoginSharedPreference.isStaff(context)
                viewModel.employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)

                // 현재 시작 페이지 기준으로 Bundle 데이터 동기화
                viewModel.syncData(viewModel.getStartPageIndexData()) { startId, startKey, startPlatformType ->
                    arguments?.run {
                        this.putString("contsId", startId)
                        this.putString("key", startKey)
                        this.putString("platformType", startPlatformType)
                    }
                }

                // A null pagingInfo also lets the error and loading layouts appear again, because
                // their observers require it.
                viewModel.pagingInfo = null
                viewModel.startPageIndex = 0
                viewModel.startMediaIndex = 0

                viewModel.contentList.clear()
                viewModel.fetchData()
            }

            else -> {}
        }
    }

    override fun observeViewModelData() {
        viewModel.apply {
            isErrorShowing.observe(viewLifecycleOwner) {
                // The error layout shows only while an error is flagged and no page has loaded
                // yet, so loaded pages are never covered.
                binding?.rootLayout?.visibility = if (it!! && viewModel.pagingInfo == null) View.VISIBLE else View.GONE
            }

            isDataLoading.observe(viewLifecycleOwner) {
                // The loading layout follows the same rule: it is visible only during the first
                // load, not while loading more pages.
                binding?.controlLayout?.visibility = if (it!! && viewModel.pagingInfo == null) View.VISIBLE else View.GONE
            }

            contentPagingResponse.observe(viewLifecycleOwner) {
                // Runs on every paging response, but the guide appears at most once per day.
                showSwipeGuideView()
                it.contsList?.let { data ->
                    if (data.isNotEmpty()) {
                        // Empty or missing content lists are ignored, so the adapter only receives
                        // pages that exist.
                        pagerAdapter.updatePlayerViewPagerData(data)
                    }
                }
            }

            isMute?.observe(viewLifecycleOwner) {
                // The sound button's selected state mirrors the mute value.
                binding?.soundBtn?.isSelected = it!!
            }
        }

        // PIP 애니메이션 전까지 일시적으로 미디어 영역을 가릴 필요성이 있는 경우
        activityViewModel.hideOverlayUntilPIPAnimation.observe(viewLifecycleOwner) { hideFlag ->
            binding?.contentLayout?.visibility = if (!hideFlag) View.VISIBLE else View.GONE
        }
    }

    // 하루 한 번 스와이프 가이드 노출 후 2초 뒤 숨김
    private fun showSwipeGuideView() {
        val currentFormatDay = ConvertUtil.getCurrentFormatDay("yyyMMdd")
        // The date is saved before the guide is shown, so it counts as shown for the day even if
        // the user taps it away at once.
        if (PPDSharedPreference.getPlayerSwipeGuideShownDate() != currentFormatDay) {
            PPDSharedPreference.setPlayerSwipeGuideShownDate(currentFormatDay)
            // Auto-hides after 2000 ms. A tap hides it earlier through hideSwipeGuideView.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.swipeGuideView?.visibility = View.GONE
            }, 2000)
            binding?.swipeGuideView?.visibility = View.VISIBLE
            binding?.swipeGuideView?.setOnClickListener {
                hideSwipeGuideView()
            }
        }
    }

    private fun hideSwipeGuideView() {
        binding?.swipeGuideView?.visibility = View.GONE
        // Removes the tap listener so the hidden guide holds no click handler.
        binding?.swipeGuideView?.setOnClickListener(null)
    }

    private val onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        // -1 means no page has been handled yet, so the first settled page always counts as new.
        var lastSelectedPage = -1

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // 스크롤 중이 아닐 때 현재 페이지를 선택 처리
            val scrollState = binding?.pagerView?.scrollState
            // Selection is handled only while the pager reports IDLE. During drags and settles
            // this does nothing, and onPageScrollStateChanged covers the end of a gesture.
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                onPageFullySelected(getCurrentPageIndex() ?: return)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val pageIndex = getCurrentPageIndex() ?: return
                // More data is requested only when the state before was not IDLE, which means at
                // the end of a real scroll and not on repeated IDLE reports.
                if (viewModel.pageScrollState != ViewPager2.SCROLL_STATE_IDLE) {
                    // 벌크 적재 기능
                    viewModel.loadMoreDataIfNeeded(pageIndex)
                }

                onPageFullySelected(pageIndex)
            }

            // Stored after the check above, so the next state change compares against this one.
            viewModel.pageScrollState = state
        }

        private fun onPageFullySelected(position: Int) {
            // Returns when the fragment is detached, or when the position is past the adapter's
            // items. For example, itemCount 5 and position 5 does nothing.
            if (isAdded.not() || pagerAdapter.itemCount <= position) return
            super.onPageSelected(position)
            // Both scroll callbacks can report the same settled page. This check keeps it from
            // being handled twice.
            if (position == lastSelectedPage) return

            // 퍼플닷 플레이어 vertical swipe 페이지 변경시 bundle 값 변경 처리
            updateBundleData(position)

            // PageView 정보 설정
            setPageView(viewModel.dataSource, viewModel.recommendModel, viewModel.contentList.getOrNull(position))

            // PageView GA 전송
            sendPageViewIfCan()

            // 스와이프 GA
            if (skipSwipeGA == false) LogPPDPlayer.sendSwipeContentsActionFromPlayer()
            else skipSwipeGA = false

            // 현재 페이지는 애니메이션 시작, 나머지 페이지는 리셋
            val fragments = pagerAdapter.fragment.childFragmentManager.fragments
            if (fragments.isEmpty()) {
                // 페이지 Fragment 가 생성된 뒤 onPageCreatedCallBack() 에서 처리
                pendingAnimation = true
            } else {
                // Every page other than the selected one is reset. Only the page whose
                // pagePosition matches starts its animation.
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is PPDPlayerDetailPage) {
                        if (fragment.pagePosition != position) {
                            fragment.resetPage()
                            return@forEachIndexed
                       }
                       fragment.startAnimation()
                    }
                }
            }

            updateSoundBtn(position)

            // Recorded last, so the early returns above leave it unchanged and a later call can
            // handle the same page.
            lastSelectedPage = position
        }
    }

    // 페이지 Fragment 생성 후 보류된 애니메이션 처리
    override fun onPageCreatedCallBack() {
        // The page is compared with the pager's current item. If the binding is gone that index is
        // null and every page is reset.
        val fragments = pagerAdapter.fragment.childFragmentManager.fragments
        if (pendingAnimation && fragments.isNotEmpty()) {
            fragments.forEach { fragment ->
                if (fragment is PPDPlayerDetailPage) {
                    if (fragment.pagePosition != getCurrentPageIndex()) {
                        fragment.resetPage()
                        return@forEach
                    }
                    fragment.startAnimation()
                }
            }
            // Cleared only when page fragments were present, so later callbacks keep retrying
            // until pages exist.
            pendingAnimation = false
        }
    }

    private fun updateBundleData(position: Int) {
        arguments?.run {
            // Writes the selected content's ids into the bundle. The URLs below and a later RESUME
            // sync both read from it.
            val data = viewModel.contentList[position]
            this.putString("contsId", data?.contsId)
            this.putString("key", data?.key)
            this.putString("platformType", data?.platformType)
        }
        // getUrlParamMap runs after the bundle update, so both URLs describe the selected page.
        putPageViewUrl(LiveLogConstants.APP_PATH_PURPLE_DOT_PLAYER, getUrlParamMap())
        putAmplitudePageViewUrl("app.shop.example/nfront/purpledot/player", getUrlParamMap())
    }

    private fun setPageView(dataSource: String?, recommendModel: String?, content: PPDContentDetailEntity?) {
        // Video code and name are set only for shorts. Otherwise they are set to null so values
        // from the previous page are not carried over.
        if (content?.platformType == "shorts") {
            putPageViewInfo("vod_code", content.contsId)
            putPageViewInfo("vod_name", content.shortsNm)
        } else {
            putPageViewInfo("vod_code", null)
            putPageViewInfo("vod_name", null)
        }
        val platformType = content?.platformType
        // SNS 플랫폼 타입은 purpledot 으로 묶어서 전송
        if (PPDConstants.PLATFORM_TYPE_SNS.contains(platformType)) {
            putPageViewInfo("platform_type", "purpledot")
        } else {
            putPageViewInfo("platform_type", platformType)
        }
        putPageViewInfo("contents_id", content?.contsId)
        putPageViewInfo("recommend_data_source", dataSource)
        putPageViewInfo("recommend_model_cd", recommendModel)
    }

    private fun getUrlParamMap(): MutableMap<String, String> {
        val type = arguments?.getString("type")
        // Missing bundle values become empty strings, so every key is always present.
        val params: MutableMap<String, String> = mutableMapOf(
            "contsId" to (arguments?.getString("contsId") ?: ""),
            "key" to (arguments?.getString("key") ?: ""),
            "platformType" to (arguments?.getString("platformType") ?: ""),
            "type" to (arguments?.getString("type") ?: "")
        )
        // 추천 타입일 때는 acctId 추가
        if (type == PPDPlayerDetailViewModel.ListingType.Recommend.type) {
            params["acctId"] = arguments?.getString("acctId") ?: ""
        }
        return params
    }

    private fun updateSoundBtn(position: Int) {
        // An empty media list gives a null type, and showSoundBtn treats null as video, so the
        // button is shown.
        showSoundBtn(viewModel.contentList.get(position)?.mediaList?.firstOrNull()?.mediaType)
    }

    override fun showSoundBtn(type: String?) {
        // Any type other than "image", including null, counts as video.
        val isVideo = type != "image"
        binding?.soundBtn?.visibility = if (isVideo) View.VISIBLE else View.GONE
    }

    override fun moveToNextPage() {
        // Marks the move as programmatic so it is not logged as a swipe. The pager then scrolls
        // one page forward with animation.
        skipSwipeGA = true
        binding?.pagerView?.apply { setCurrentItem(currentItem + 1) }
    }

    override fun usePullToRefresh() = false
}
