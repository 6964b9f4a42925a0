/*
 * Shows a following page as a horizontal sorting tab row above a two-column content grid, with
 * loading and error views driven by page state. initView wires the views, touch handling and click
 * handlers, and observeViewModelData feeds both adapters from PPDFollowingViewModel LiveData. Tab
 * clicks, pull-to-refresh, error retry and fetchPageContent all route to view model fetches chosen
 * by the selected tab's acctId or by login state. The activity-scoped PPDViewModel supplies
 * bookmark, following and alarm code sets and new-dot data. The implemented fetcher and
 * product-request interfaces pass their calls straight to the fragment's view model.
 */
package com.velbenor.cjmall.purpledot.fragment.following

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.AppBarSyncedLayout
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.component.PPDComponentAdapter
import com.velbenor.cjmall.purpledot.fetcher.PPDAccountContentApiFetcher
import com.velbenor.cjmall.purpledot.fetcher.PPDFollowSavedContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.cjmall.purpledot.fragment.following.component.PPDFollowingTabAdapter
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference
import com.velbenor.log.purpledot.LogPPDComponent
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPurpleDotFollowingBinding
import kotlin.math.absoluteValue
import androidx.lifecycle.Observer

/**
 * Created through getInstance, which passes extraData to the constructor and sets arguments and
 * page-view metadata before the fragment is attached.
 */
@AndroidEntryPoint
class PPDFollowingFragment (private val extraData: Any? = null) : Hilt_PPDFollowingFragment<FragmentPurpleDotFollowingBinding>(),
    AppBarSyncedLayout.ScrollStateListener,
    PPDAccountContentApiFetcher,
    PPDFollowSavedContentApiFetcher,
    OtherProductRequestHandler,
    PPDLogProvider {

    // 최상단 여부 true : 상단, false : 상단 아님
    private var isTopPosition: Boolean = false

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity; it is the source of every code-set LiveData returned below.
     */
    private val sharedViewModel: PPDViewModel by activityViewModels()
    /**
     * Fragment-scoped view model; it holds the page data streams observed below and the
     * sortingIndex written on each tab click.
     */
    private val viewModel: PPDFollowingViewModel by viewModels()

    // 하단 콘텐츠 어댑터
    private val contentAdapter: PPDComponentAdapter = PPDComponentAdapter()

    // 소팅 탭 어댑터
    private val followingAdapter: PPDFollowingTabAdapter =
        PPDFollowingTabAdapter { changedProfile, clickedPosition, isChanged ->
            onClickedSortingTab(changedProfile, clickedPosition, isChanged)
        }

    /**
     * Created when the fragment is constructed; every logging call goes through safe calls, so a
     * null instance just skips logging.
     */
    private val logGA: LogPPDComponent? = LogPPDComponent.getInstance(this)

    override fun onCreateViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPurpleDotFollowingBinding {
        return FragmentPurpleDotFollowingBinding.inflate(inflater, container, false)
    }

    /**
     * Sets up headers, the content grid, the sorting tabs and the error view, then registers the
     * pull-to-refresh condition.
     */
    override fun initView(isFullScreen: Boolean) {
        binding?.run {
            // 공통 헤더
            btBack.setSafeOnClickListener {
                activity?.onBackPressed()
                logGA?.getCommonModel()?.sendMoveBackPage()
            }

            context?.let {
                // The home icon is tinted only when a context is attached; otherwise it keeps its
                // default color.
                btHome.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        R.color.color2_1
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            btHome.setSafeOnClickListener {
                NavigationUtil.gotoMainActivityWithHomeButton(context)
                logGA?.getCommonModel()?.sendMoveHomePage()
            }

            // 하단 콘텐츠
            val followingListLayoutManager = GridLayoutManager(context, 2)
            // The grid has 2 spans, so an item whose adapter span size is 2 fills a whole row and
            // one with span size 1 takes half a row.
            followingListLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return contentAdapter.getItemSpanSize(position)
                }
            }
            followingList.layoutManager = followingListLayoutManager
            followingList.adapter = contentAdapter

            followingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll step passes its vertical delta to setOnContentPreLoad, which
                    // decides whether to load more content.
                    setOnContentPreLoad(recyclerView, dy)
                }
            })

            // 콘텐츠 리스트의 가로 스와이프 허용
            binding?.followingList?.setAllowHorizontalSwipe(true)

            // 소팅 탭
            followingSorting.adapter = followingAdapter
            // Spacing for sorting tabs. With 5 tabs, position 0 gets 12 left and 3 right, position
            // 4 gets 3 left and 12 right, and positions 1 to 3 get 3 on each side, so neighbouring
            // tabs sit 6 apart; each value is converted with toPx. With a single tab, position 0
            // matches the first branch and gets 12 and 3.
            followingSorting.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val count = state.itemCount
                    val position = parent.getChildAdapterPosition(view)
                    when (position) {
                        // A detached view has no adapter position, so it keeps only the offsets
                        // set by super.
                        RecyclerView.NO_POSITION -> return
                        0 -> {
                            outRect.left = 12.toPx().toInt()
                            outRect.right = 3.toPx().toInt()
                        }
                        count - 1 -> {
                            outRect.left = 3.toPx().toInt()
                            outRect.right = 12.toPx().toInt()
                        }
                        else -> {
                            outRect.left = 3.toPx().toInt()
                            outRect.right = 3.toPx().toInt()
                        }
                    }
                    // Top and bottom offsets apply to every tab that has a position, whatever its
                    // index.
                    outRect.top = 12.toPx().toInt()
                    outRect.bottom = 20.toPx().toInt()
                }
            })

            // 소팅 탭 가로 드래그 중에는 당겨서 새로고침 제한
            binding?.followingSorting?.let {
                // The touch listener turns pull-to-refresh off during horizontal drags on the tab
                // row.
                setBlockPullToRefresh(it)
            }
            // With no item animator, tab list and selection updates are applied without change
            // animations.
            followingSorting.itemAnimator = null

            // Retry calls fetchPageContent with ERROR, which goes to the full page fetch chosen by
            // login state, then logs a page error.
            errorView.initView(null) {
                fetchPageContent(FetchApiType.ERROR)
                getComponentModel(null)?.sendPageError()
            }
        }
        // The callback is evaluated on each check, so it reads isTopPosition at that moment rather
        // than when registered.
        setPullToRefreshListCallback { isTopPosition }
    }

    override fun observeViewModelData() {
        // Only Success updates the adapters, and null data gives empty lists; every state,
        // including Loading and Error, resets both lists to position 0 and updates the loading and
        // error views.
        viewModel.pageComponentListWithFollowingTab.observe(this) {
            if (it is PPDUiState.Success) {
                contentAdapter.setComponentItems(it.data?.componentList.orEmpty())
                followingAdapter.setFollowingList(it.data?.followingTabList ?: emptyList())
            }
            binding?.apply {
                followingList.scrollToPosition(0)
                followingSorting.scrollToPosition(0)
            }
            setPageUiState(it)
        }

        // Replaces only the content items and leaves the tab list untouched, then scrolls the
        // content back to the top.
        viewModel.pageComponentList.observe(this) {
            contentAdapter.setComponentItems(it)
            binding?.followingList?.scrollToPosition(0)
        }

        // Each emission is a pair of the block entity and its fetched results, which the adapter
        // puts in place of that block.
        viewModel.asyncFetchSuccessLiveData.observe(
            this,
            Observer { (blockEntity, resultList) ->
                contentAdapter.replaceContentItems(blockEntity, resultList)
            })

        // A failed block fetch replaces the matching item with the error entity.
        viewModel.asyncFetchErrorLiveData.observe(
            this,
            Observer { errorEntity ->
                contentAdapter.changeItem(errorEntity)
            })

        // The last update time is saved only for logged-in users; null data is saved as an empty
        // string.
        sharedViewModel.newDotLiveData.observe(this) {
            if (LoginSharedPreference.isLogin(context)) {
                PPDSharedPreference.setFollowingNewContentLastUpdateTime(it?.lastUpdateDtm ?: "")
            }
        }
    }

    /**
     * 소팅 탭 클릭 시 탭이 바뀌었으면 해당 콘텐츠를 조회하고, 같은 탭이면 콘텐츠 리스트를 맨 위로 이동한다.
     */
    private fun onClickedSortingTab(
        changedProfile: PPDFollowingEntity,
        clickedPosition: Int,
        isChanged: Boolean,
    ) {

        // isChanged comes from the tab adapter; clicking the already selected tab only scrolls the
        // content list to the top.
        if (isChanged) {
            // The tab whose acctId is "saving" loads saved content; every other tab loads that
            // account's content by profile name and id.
            if (changedProfile.acctId == "saving") {
                viewModel.fetchFollowSavedContent()
            } else {
                viewModel.fetchAccountContent(changedProfile.profileNm, changedProfile.acctId)
            }
        } else {
            binding?.followingList?.scrollToPosition(0)
        }

        // The clicked tab is scrolled to the center whether or not the selection changed.
        binding?.followingSorting?.let {
            scrollToCenter(it, clickedPosition)
        }
        viewModel.sortingIndex = clickedPosition

        sendGASortingTabClick(changedProfile.profileNm, clickedPosition)
    }

    /**
     * 스무스하게 중앙 포지션으로 이동할 수 있게 스크롤 한다.
     */
    private fun scrollToCenter(sortingListView: RecyclerView, centerPos: Int) {
        // targetPosition must be set before startSmoothScroll, which runs the scroller toward that
        // tab.
        val smoothScroller = CenterSmoothScroller(sortingListView.context).apply {
            targetPosition = centerPos
        }
        sortingListView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun sendGASortingTabClick(tabName: String?, position: Int) {
        // Positions are logged 1-based, so the first tab (index 0) is sent as 1.
        getComponentModel(null)?.sendClickSortingTag(tabName, position + 1, "following", "소팅탭")
    }

    /**
     * PULL_TO_REFRESH hides the spinner and, when tabs exist, refetches only the selected tab and
     * returns; with no tabs it falls through to the full page fetch. UPDATE_CONTENT does nothing.
     * Every other type runs the full fetch: the following page when logged in, otherwise the
     * recommend list.
     */
    override fun fetchPageContent(fetchType: FetchApiType) {
        when (fetchType) {
            FetchApiType.PULL_TO_REFRESH -> {
                hidePullToRefreshSpinner()
                if (followingAdapter.itemCount > 0) {
                    followingAdapter.getSelectedTabData().let {
                        if (it.acctId == "saving") {
                            viewModel.fetchFollowSavedContent()
                        } else {
                            viewModel.fetchAccountContent(it.profileNm, it.acctId)
                        }
                    }
                    return
                }
            }

            FetchApiType.UPDATE_CONTENT -> return

            else -> {}
        }
        if (LoginSharedPreference.isLogin(context)) {
            viewModel.fetchFollowingPageUseCase()
        } else {
            viewModel.fetchRecommendListUseCase()
        }
    }

    /**
     * 페이지 상태에 따라 로딩 뷰와 에러 뷰의 visibility 를 변경한다.
     */
    private fun setPageUiState(uiState: PPDUiState<PPDFollowingViewModel.PageComponent>) {
        // Loading shows only the loading view, Error shows only the error view, and None or
        // Success hides both; any other state leaves visibility as it is.
        when (uiState) {
            is PPDUiState.None, is PPDUiState.Success -> {
                binding?.loading?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }

            is PPDUiState.Error -> {
                binding?.loading?.visibility = View.GONE
                binding?.error?.visibility = View.VISIBLE
            }

            is PPDUiState.Loading -> {
                binding?.loading?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * 콘텐츠 영역의 스크롤 가능 여부를 반환
     */
    override fun canScrollVertically(direction: Int): Boolean =
        binding?.followingList?.canScrollVertically(direction) ?: false

    /**
     * 대상 아이템 기준으로 콘텐츠 어댑터의 동일 아이템 목록을 역방향으로 수집
     * @param entity 대상 아이템 인스턴스
     */
    override fun collectSameItemBackward(entity: PPDBaseEntity?): List<PPDBaseEntity> {
        // Passes through to the content adapter, which searches its own item list.
        return contentAdapter.collectSameItemBackward(entity)
    }

    /**
     * Forwards the block entity and bundle to the view model; results come back through
     * asyncFetchSuccessLiveData or asyncFetchErrorLiveData.
     */
    override fun fetchFollowSavedContentUseCase(
        entity: PPDBaseEntity,
        bundle: Bundle?
    ) {
        viewModel.fetchFollowSavedContentUseCase(entity, bundle)
    }

    /**
     * Same forwarding as above, for account content blocks.
     */
    override fun fetchAccountUseCase(
        entity: PPDBaseEntity,
        bundle: Bundle?
    ) {
        viewModel.fetchAccountUseCase(entity, bundle)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBlockPullToRefresh(followingSortingView: RecyclerView) {
        followingSortingView.setOnTouchListener(object : View.OnTouchListener {
            // Start coordinates belong to this listener instance and are reset on every
            // ACTION_DOWN.
            private var startX = 0f
            private var startY = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.x - startX
                        val deltaY = event.y - startY
                        // A move counts as horizontal only when the x distance is larger than the
                        // y distance; for example, dx 30 and dy 10 disables refresh, while dx 10
                        // and dy 10 does not. Once disabled, refresh stays off until the finger
                        // lifts or the gesture is cancelled.
                        val isHorizontalDrag = deltaX.absoluteValue > deltaY.absoluteValue
                        if (isHorizontalDrag) {
                            isEnablePullToRefresh(false)
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isEnablePullToRefresh(true)
                    }
                }
                // Returning false leaves the event unconsumed, so the tab row still scrolls and
                // handles clicks normally.
                return false
            }
        })
    }

    override fun getCommonModel(): GAModelPPDCommon? = logGA?.getCommonModel()

    override fun getComponentModel(entity: PPDBaseEntity?): GAModelPPDComponent? =
        logGA?.getComponentModel(entity)

    /**
     * These getters expose the shared view model's sets directly, so every consumer observes the
     * same activity-wide data.
     */
    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>? =
        sharedViewModel.bookmarkCodeSet

    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>? =
        sharedViewModel.followingCodeSet

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>? =
        sharedViewModel.pgmAlarmCodeSet

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>? =
        sharedViewModel.groupBuyAlarmCodeSet

    /**
     * Returning true opts this page into fetching on resume.
     */
    override fun shouldFetchOnResumeEnabled(): Boolean = true

    companion object {
        /**
         * Page-view path, amplitude URL and title are set before the fragment is attached, so they
         * are ready when logging starts.
         */
        fun getInstance(bundle: Bundle?, extraData: Any? = null): PPDFollowingFragment {
            return PPDFollowingFragment(extraData).apply {
                arguments = bundle
                putPageViewUrl(LiveLogConstants.APP_PATH_PURPLE_DOT_FOLLOWING)
                putAmplitudePageViewUrl("cjonstyleapp.cjonstyle.com/nfront/purpledot/follow")
                putPageViewTitle("퍼플닷팔로잉")
            }
        }
    }

    override fun getProductList(
        contentId: String?,
        platformType: String?,
        resultCallback: (List<ItemInfoEntity>?) -> Unit
    ) {
        // The product list is delivered asynchronously through resultCallback, possibly as null;
        // the return only passes on the Unit result.
        return viewModel.getProductList(contentId, platformType, resultCallback)
    }
}
