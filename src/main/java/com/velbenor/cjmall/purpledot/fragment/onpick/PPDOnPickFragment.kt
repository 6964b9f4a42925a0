/*
 * Shows a two-column grid of curated components that PPDOnPickViewModel loads, with the fragment
 * handling layout, navigation and impression logging. Page loads start in fetchPageContent and
 * arrive through onPickComponentList, which drives both the adapter contents and the loading and
 * error overlays. Partial updates come from two flows: one replaces a range of items and the other
 * changes a single item in place. Following, bookmark and alarm sets, plus the new-dot state, live
 * in the activity-scoped PPDViewModel, so components rendered here read the same sets as other
 * screens. Whenever the visible items change, impressions are re-read, and they are flushed when
 * the fragment pauses.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurpleDotOnPickBinding
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.AppBarSyncedLayout
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.component.PPDComponentAdapter
import com.velbenor.cjmall.purpledot.fetcher.PPDContentModifyFetcher
import com.velbenor.cjmall.purpledot.fetcher.PPDRecommendApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment.FetchApiType
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference
import com.velbenor.log.purpledot.LogPPDComponent
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PPDOnPickFragment(
    private val extraData: Any? = null
) : Hilt_PPDOnPickFragment<PurpleDotOnPickBinding>(),
    AppBarSyncedLayout.ScrollStateListener,
    PPDRecommendApiFetcher,
    PPDContentModifyFetcher,
    OtherProductRequestHandler,
    PPDLogProvider {

    companion object {
        /**
         * extraData goes to the constructor while bundle becomes the fragment arguments; the
         * page-view path, analytics URL and title are set on the new instance before it is
         * returned.
         */
        fun getInstance(bundle: Bundle?, extraData: Any?=null)=
            PPDOnPickFragment(extraData).apply {
                this.arguments = bundle
                putPageViewUrl(LiveLogConstants.APP_PATH_PURPLE_DOT_MAIN)
                putAmplitudePageViewUrl("cjonstyleapp.cjonstyle.com/nfront/purpledot/main")
                putPageViewTitle("퍼플닷메인")
            }
    }


    /**
     * viewModel is scoped to this fragment, while sharedViewModel is scoped to the host activity,
     * so its follow, bookmark, alarm and new-dot data are shared with other screens.
     */
    private val viewModel: PPDOnPickViewModel by viewModels()
    private val sharedViewModel: PPDViewModel by activityViewModels()
    internal val contentAdapter = PPDComponentAdapter()
    /**
     * Created once when the fragment is built and may be null, so every logging call below goes
     * through a safe call and is skipped when it is null.
     */
    private val logGA: LogPPDComponent? = LogPPDComponent.getInstance(this)

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PurpleDotOnPickBinding {
        return PurpleDotOnPickBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(isFullScreen: Boolean) {
        binding?.apply {
            myFollowing.setSafeOnClickListener {
                navigateFragment(PPDNavHost.NavHost.FOLLOWING)

                // The badge is hidden and the current lastUpdateDtm is stored, which is the
                // baseline the newDotLiveData observer compares against; when no new-dot value
                // exists, an empty string is stored.
                if(this.myFollowingNewIc.isVisible) {
                    this.myFollowingNewIc.visibility = View.GONE
                    PPDSharedPreference.setFollowingNewContentLastUpdateTime(
                        sharedViewModel.newDotLiveData.value?.lastUpdateDtm ?: ""
                    )
                }

                getCommonModel()?.sendMoveFollowing()
            }

            btBack.setSafeOnClickListener {
                activity?.finish()

                getCommonModel()?.sendMoveBackPage()
            }

            // With no item animator, the range replacements and single-item changes from the async
            // flows redraw without item animations.
            itemList.itemAnimator = null
            itemList.setAllowHorizontalSwipe(true)
            // The adapter decides per position how many of the two columns an item occupies, for
            // example 2 for a full-width row and 1 for a half-width cell.
            itemList.layoutManager = GridLayoutManager(context, 2)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return contentAdapter.getItemSpanSize(position)
                        }
                    }
                }
            itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Impressions are read only once scrolling settles, so items that merely pass
                    // by during a fling are not counted.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImpTagManager.getInstance().read(
                            recyclerView,
                            pageViewType.pageName,
                            pageViewType.pageUrl
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll step forwards its vertical delta, so preloading further content
                    // can react to downward scrolling.
                    setOnContentPreLoad(recyclerView, dy)
                }
            })

            // 컨텐츠 리스트
            itemList.adapter = contentAdapter

            // 에러 레이아웃
            errorView.initView(null) {
                // Retrying from the error layout uses the ERROR fetch type, which fetchPageContent
                // handles exactly like INIT, and then logs a page-error event.
                fetchPageContent(FetchApiType.ERROR)

                getComponentModel(null)?.sendPageError()
            }
        }
    }

    override fun observeViewModelData() {
        // Every emission, including Loading and Error, scrolls back to the top; only Success
        // replaces the adapter items, and a null data list becomes an empty one.
        viewModel.onPickComponentList.observe(this) { pageUiState ->
            binding?.itemList?.scrollToPosition(0)

            if (pageUiState is PPDUiState.Success) {
                contentAdapter.setComponentItems(pageUiState.data.orEmpty())

                // Posting defers the impression read until the list has laid out the new items.
                binding?.itemList?.post {
                    ImpTagManager.getInstance().read(
                        binding?.itemList,
                        pageViewType.pageName,
                        pageViewType.pageUrl
                    )
                }
            }

            // Runs for every state after the list update, so the overlays always match the latest
            // emission.
            setPageUiState(pageUiState)
        }

        sharedViewModel.newDotLiveData.observe(this){
            val lastUpdate = PPDSharedPreference.getFollowingNewContentLastUpdateTime()

            binding?.myFollowingNewIc?.apply {
                // The badge shows only when isNewDot is the string "true" and the server time is
                // later than the stored one; for example, 10:05 against a stored 10:00 shows it,
                // while an equal time hides it.
                isVisible = it.isNewDot=="true"&&
                        (TimeUtil.parseToMillis(it.lastUpdateDtm) >
                                TimeUtil.parseToMillis(lastUpdate)
                        )
            }
        }

        // These collectors are tied to the fragment's lifecycleScope rather than the view's, so
        // they run until the fragment is destroyed, and they tolerate a missing view through the
        // null-safe binding.
        lifecycleScope.launch {
            // The pair's first and second values are handed to the adapter as the arguments of
            // replaceContentItems.
            viewModel.asyncFetchSuccessLiveData.collect { contentListPair ->
                contentAdapter.replaceContentItems(
                    contentListPair.first,
                    contentListPair.second
                )

                binding?.itemList?.post {
                    ImpTagManager.getInstance().read(
                        binding?.itemList,
                        pageViewType.pageName,
                        pageViewType.pageUrl
                    )
                }
            }
        }

        lifecycleScope.launch {
            viewModel.asyncFetchErrorLiveData.collect {
                // An item from the error flow is swapped into the adapter in place of its current
                // entry.
                contentAdapter.changeItem(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending impressions are sent and automatic impression tracking stops while the page is
        // not visible; onResume restarts both.
        ImpTagManager.getInstance().flush()
        ImpTagManager.getInstance().flushAmplitude(pageViewType.pageName, pageViewType.pageUrl)
        ImpTagManager.getInstance().purpleDotAutoImpressionStop()
    }

    override fun onResume() {
        super.onResume()

        ImpTagManager.getInstance().read(binding?.itemList, pageViewType.pageName, pageViewType.pageUrl)
        ImpTagManager.getInstance().purpleDotAutoImpressionStart()

        // Only for logged-in users, the server-corrected current time is saved as the last visit
        // time; the global new-dot flag is cleared either way.
        if (LoginSharedPreference.isLogin(context)) {
            PPDSharedPreference.setFNBLastUpdateTime(
                ConvertUtil.convertTimerFormat(
                    CommonUtil.getFixedTimeMillisWithServer(context),
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            )
        }

        GlobalStateManager.setFnbNewDotVisibility(false)
    }

    /**
     * Maps the four UI states to the loading and error overlays; the item list itself is never
     * hidden here.
     */
    private fun setPageUiState(pageUiState: PPDUiState<*>) {
        when (pageUiState) {
            is PPDUiState.None -> {
                binding?.loading?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
            is PPDUiState.Loading -> {
                binding?.loading?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }
            is PPDUiState.Success<*> -> {
                binding?.loading?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
            is PPDUiState.Error -> {
                binding?.loading?.visibility = View.GONE
                binding?.error?.visibility = View.VISIBLE
            }
        }
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Reports false once the view binding is gone, so the synced app bar treats a destroyed
        // list as not scrollable.
        return binding?.itemList?.canScrollVertically(direction) ?: false
    }

    override fun fetchPageContent(fetchType: FetchApiType) {
        // The pull-to-refresh spinner is hidden before the refetch begins, and a refresh also
        // reloads the new-dot state; fetch types other than INIT, ERROR and PULL_TO_REFRESH do
        // nothing.
        if (fetchType == FetchApiType.PULL_TO_REFRESH) hidePullToRefreshSpinner()

        when (fetchType) {
            FetchApiType.INIT, FetchApiType.ERROR -> viewModel.fetchPageUseCase()

            FetchApiType.PULL_TO_REFRESH -> {
                viewModel.fetchPageUseCase()
                sharedViewModel.fetchNewDotUseCase()
            }
            else -> {
                /* No-op */
            }
        }
    }

    /**
     * Components ask for more content through this fragment, and the view model then reports the
     * results back through the async flows collected above.
     */
    override fun fetchMainContentListUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        viewModel.fetchMainContentListUseCase(entity, bundle)
    }

    override fun fetchRecommendUseCase(entity: PPDBaseEntity, recommendType: String) {
        viewModel.fetchRecommendUseCase(entity, recommendType)
    }

    /**
     * Delegates to the adapter, which holds the current item list.
     */
    override fun collectSameItemBackward(target: PPDBaseEntity?): List<PPDBaseEntity> {
        return contentAdapter.collectSameItemBackward(target)
    }

    override fun replaceTabContent(
        titleEntity: PPDCurationTitleEntity,
        newContentList: List<PPDBaseEntity>
    ) {
        // Once the tab content is replaced, impressions are read again after layout, as happens
        // for every other list change.
        contentAdapter.replaceTabContent(titleEntity, newContentList)
        binding?.itemList?.post {
            ImpTagManager.getInstance().read(
                binding?.itemList,
                pageViewType.pageName,
                pageViewType.pageUrl
            )
        }
    }

    /**
     * Returns true, enabling a content fetch when the fragment resumes.
     */
    override fun shouldFetchOnResumeEnabled() = true

    /**
     * Each of these getters exposes a set held in the activity-scoped view model, so a change made
     * on another screen reaches the components shown here.
     */
    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>? =
        sharedViewModel.followingCodeSet

    override fun getProductList(
        contentId: String?,
        platformType: String?,
        resultCallback: (List<ItemInfoEntity>?) -> Unit
    ) {
        // The result arrives asynchronously through resultCallback, which may receive null.
        viewModel.getProductList(contentId, platformType, resultCallback)
    }

    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>? =
        sharedViewModel.bookmarkCodeSet

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>? =
        sharedViewModel.pgmAlarmCodeSet

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>? =
        sharedViewModel.groupBuyAlarmCodeSet

    /**
     * Both log-model getters return null when logGA is null, and callers then skip sending.
     */
    override fun getComponentModel(entity: PPDBaseEntity?): GAModelPPDComponent? =
        logGA?.getComponentModel(entity)

    override fun getCommonModel(): GAModelPPDCommon? = logGA?.getCommonModel()
}
