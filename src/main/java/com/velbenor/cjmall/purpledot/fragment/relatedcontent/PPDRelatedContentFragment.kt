/*
 * Shows a two-column grid of content components for a tag taken from the fragment arguments,
 * either as a layer inside a dialog or as a full page. The companion factory sets the arguments
 * and page-view logging data before the fragment is attached. initView passes the tag and apiKey
 * to the fragment-scoped view model, picks a navigation bar from the isLayer flag and sets up the
 * grid. observeViewModelData feeds the view model's list, async replacements and async errors into
 * one adapter and toggles the loading and error views.
 */
package com.velbenor.cjmall.purpledot.fragment.relatedcontent

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.component.PPDComponentAdapter
import com.velbenor.cjmall.purpledot.fetcher.PPDRelatedContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.log.purpledot.LogPPDComponent
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PurpleDotRelatedKeywordBinding

/**
 * Every constructor parameter has a default, so a no-argument constructor exists for system
 * recreation; extraData is then null.
 */
@AndroidEntryPoint
class PPDRelatedContentFragment(
    private val extraData: Any? = null
) : Hilt_PPDRelatedContentFragment<PurpleDotRelatedKeywordBinding>(),
    PPDRelatedContentApiFetcher,
    PPDLogProvider {

    /** 레이어 모드 여부 */
    private var isLayerMode: Boolean = false

    /**
     * Scoped to this fragment, so fetched state lives only as long as the fragment.
     */
    private val viewModel: PPDRelatedContentViewModel by viewModels()
    /**
     * Scoped to the activity, so the bookmark, alarm and following sets below are shared with
     * other fragments in it.
     */
    private val activityViewModel: PPDViewModel by activityViewModels()

    /**
     * A single adapter instance receives full lists, partial replacements and single-item changes.
     */
    private val contentAdapter = PPDComponentAdapter()

    private val logGA = LogPPDComponent.getInstance(this)

    /////////////////////////////// base ///////////////////////////////

    override fun onCreateViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): PurpleDotRelatedKeywordBinding {
        return PurpleDotRelatedKeywordBinding.inflate(inflater, container, false)
    }

    /**
     * For pull-to-refresh the spinner is hidden at once; every fetch type then ends in the same
     * viewModel.fetchAPI call.
     */
    override fun fetchPageContent(fetchType: PPDBaseFragment.FetchApiType) {
        when(fetchType) {
            FetchApiType.PULL_TO_REFRESH -> {
                hidePullToRefreshSpinner()
            }
            else -> {}
        }

        viewModel.fetchAPI()
    }

    /**
     * Returning to this screen does not refetch; fetches come only through fetchPageContent.
     */
    override fun shouldFetchOnResumeEnabled() = false

    /////////////////////////////// fetcher ///////////////////////////////
    override fun fetchRelatedContentUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        viewModel.fetchRelatedContentUseCase(entity, bundle)
    }

    /**
     * Returns null, so this screen offers no earlier matching items.
     */
    override fun collectSameItemBackward(entity: PPDBaseEntity?): List<PPDBaseEntity>? {
        return null
    }

    /////////////////////////////// log ///////////////////////////////

    override fun getCommonModel(): GAModelPPDCommon? {
        // logGA is read with a safe call, so a missing instance makes every logging getter return
        // null.
        return logGA?.getCommonModel()
    }

    override fun getComponentModel(componentItem: PPDBaseEntity?): GAModelPPDComponent? {
        return logGA?.getComponentModel(componentItem)
    }

    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>? {
        return activityViewModel.bookmarkCodeSet
    }

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>? {
        return activityViewModel.pgmAlarmCodeSet
    }

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>? {
        return activityViewModel.groupBuyAlarmCodeSet
    }

    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>? {
        return activityViewModel.followingCodeSet
    }

    /////////////////////////////// view ///////////////////////////////

    @SuppressLint("SetTextI18n")
    private fun initLayerNavigationView() {
        binding?.let {
            it.navigationBarLayer.visibility = View.VISIBLE
            it.navigationBarPage.visibility = View.GONE
            // The title is "#" followed by the tag; with no tag argument the template yields
            // "#null".
            it.titleText.text = "#${arguments?.getString("tag")}"

            // Dismisses only when the parent is a DialogFragment; the close event is logged either
            // way.
            it.closeBtn.setSafeOnClickListener {
                (parentFragment as? DialogFragment)?.dismiss()
                getComponentModel(null)?.sendCloseTagLayer()
            }

            it.closeBtn.setColorFilter(
                ContextCompat.getColor(it.closeBtn.context, R.color.color2_1),
                PorterDuff.Mode.SRC_IN)
        }

        // Layer mode never allows pull-to-refresh.
        isEnablePullToRefresh(false)
    }

    @SuppressLint("SetTextI18n")
    private fun initPageNavigationView() {
        binding?.let {
            it.navigationBarLayer.visibility = View.GONE
            it.navigationBarPage.visibility = View.VISIBLE
            it.backBtn.setSafeOnClickListener {
                // Navigation back runs before the back-page event is sent.
                activity?.onBackPressed()
                getCommonModel()?.sendMoveBackPage()
            }

            it.messageText.text = "#${arguments?.getString("tag")}"

            it.homeBtn.setSafeOnClickListener {
                NavigationUtil.gotoMainActivityWithHomeButton(context)
                getCommonModel()?.sendMoveHomePage()
            }

            it.homeBtn.setColorFilter(
                ContextCompat.getColor(it.homeBtn.context, R.color.color2_1),
                PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * None and Success hide both overlays; Error shows only the error view, Loading only the
     * loading view.
     */
    private fun setPageUiState(uiState: PPDUiState<*>) {
        binding?.let {
            when (uiState) {
                is PPDUiState.None,
                is PPDUiState.Success -> {
                    it.loadingView.visibility = View.GONE
                    it.errorView.visibility = View.GONE
                }
                is PPDUiState.Error -> {
                    it.loadingView.visibility = View.GONE
                    it.errorView.visibility = View.VISIBLE
                }
                is PPDUiState.Loading -> {
                    it.loadingView.visibility = View.VISIBLE
                    it.errorView.visibility = View.GONE
                }
            }
        }
    }

    //////////////////////////////// common ////////////////////////////////

    override fun initView(isFullScreen: Boolean) {
        // Stores tag and apiKey in the view model before any view setup, so later fetches have
        // them.
        viewModel.initData(arguments?.getString("tag"), arguments?.getString("apiKey"))

        // Missing arguments or a missing flag fall back to page mode.
        isLayerMode = arguments?.getBoolean("isLayer", false) ?: false
        if (isLayerMode) {
            initLayerNavigationView()
        } else {
            initPageNavigationView()
        }

        binding?.let {
            // No item animator, so replaced or changed items are redrawn without animation.
            it.keywordList.itemAnimator = null

            // Two spans per row; the adapter decides per position whether an item takes one span
            // or both.
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return contentAdapter.getItemSpanSize(position)
                }
            }
            it.keywordList.layoutManager = layoutManager
            it.keywordList.adapter = contentAdapter

            it.keywordList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll passes the vertical delta to the base preload check.
                    setOnContentPreLoad(recyclerView, dy)
                }
            })

            // 에러뷰
            it.pageErrorView.initView(null) {
                // Retry uses ERROR, so the pull-to-refresh branch is skipped.
                fetchPageContent(FetchApiType.ERROR)
                getComponentModel(null)?.sendPageError()
            }
        }
    }

    override fun observeViewModelData() {
        viewModel.componentList.observe(this) {
            // Only Success replaces the items; Loading and Error keep the current list on screen.
            if (it is PPDUiState.Success) {
                // A null data list clears the adapter instead of failing.
                contentAdapter.setComponentItems(it.data.orEmpty())
            }

            // Runs for every state, so the overlays always match the latest emission.
            setPageUiState(it)
        }

        viewModel.asyncFetchSuccessLiveData.observe(this) {
            // The pair's first and second values are passed through unchanged to the adapter.
            contentAdapter.replaceContentItems(it.first, it.second)
        }

        viewModel.asyncFetchErrorLiveData.observe(this) {
            // The emitted value is handed to the adapter as a single item to change.
            contentAdapter.changeItem(it)
        }
    }

    override fun sendPageViewIfCan() {
        // In layer mode no page view is sent, since the content is shown over another page.
        if (! isLayerMode) {
            super.sendPageViewIfCan()
        }
    }

    companion object {
        /**
         * Arguments and page-view data are set here, before the fragment is added, so initView can
         * read them.
         */
        fun getInstance(bundle: Bundle?, extraData: Any? = null): PPDRelatedContentFragment {
            val fragment = PPDRelatedContentFragment(extraData)

            fragment.arguments = bundle

            val tag = bundle?.getString("tag")
            val apiKey = bundle?.getString("apiKey")
            // Both values are null when the bundle is null or lacks the keys.
            val pvParams = mapOf(
                "tag" to tag,
                "apiKey" to apiKey,
            )

            // The same tag and apiKey parameters go to both the page-view URL and the Amplitude
            // page-view URL.
            fragment.putPageViewUrl(
                LiveLogConstants.APP_PATH_PURPLE_DOT_RELATED_CONTENT,
                pvParams
            )
            fragment.putAmplitudePageViewUrl(
                "shopapp.shop.example/nfront/purpledot/relContents",
                pvParams
            )
            fragment.putPageViewTitle("퍼플닷연관콘텐츠")

            return fragment
        }
    }
}
