/*
 * Shows a profile page for the account id held in the fragment arguments. initView wires the back
 * and home buttons, a two-column grid list and an error retry view. observeViewModelData pushes
 * the view model's page state and async component results into the adapter and switches the
 * loading and error views. Fetching is delegated to the fragment-scoped view model, while
 * bookmark, following and alarm sets come from the activity-scoped view model. getInstance sets
 * the arguments and page-view log values that later steps read.
 */
package com.velbenor.cjmall.purpledot.fragment.profile

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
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
import com.velbenor.cjmall.purpledot.fetcher.PPDAccountContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.log.purpledot.LogPPDComponent
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.FragmentPurpleDotProfileBinding

import androidx.lifecycle.Observer

//프로필 페이지
@AndroidEntryPoint
class PPDProfileFragment(private val extraData: Any? = null) : Hilt_PPDProfileFragment<FragmentPurpleDotProfileBinding>(),
    PPDAccountContentApiFetcher,
    PPDLogProvider {

    /**
     * Scoped to this fragment, so each profile page keeps its own account id and component list.
     */
    private val viewModel by viewModels<PPDProfileViewModel>()
    /**
     * Scoped to the host activity, so every fragment of that activity reads the same bookmark,
     * follow and alarm sets.
     */
    private val activityViewModel by activityViewModels<PPDViewModel>()

    /**
     * Created with the fragment, not the view, and also queried by the grid's span lookup below.
     */
    private val contentAdapter = PPDComponentAdapter()

    private val logGA = LogPPDComponent.getInstance(this)

    override fun initView(isFullScreen: Boolean) {
        // A missing bundle or key yields an empty string, so accountId is never null when fetches
        // start.
        viewModel.accountId = arguments?.getString("acctId", "") ?: ""

        binding?.let { binding ->
            binding.backBtn.setSafeOnClickListener {
                // The page is popped first and the move-back event is logged afterwards.
                activity?.onBackPressed()
                getCommonModel()?.sendMoveBackPage()
            }
            context?.let {
                // Tint is applied only while a context is attached.
                binding.homeBtn.setColorFilter(ContextCompat.getColor(it, R.color.color2_1), PorterDuff.Mode.SRC_IN)
            }
            binding.homeBtn.setSafeOnClickListener {
                NavigationUtil.gotoMainActivityWithHomeButton(context)
                getCommonModel()?.sendMoveHomePage()
            }
            // With no item animator, in-place updates from replaceContentItems and changeItem
            // redraw without change animations.
            binding.contentList.itemAnimator = null
            // Each row has two spans. If the adapter returns 2 for a position, that item fills the
            // row. If it returns 1, two items sit side by side.
            binding.contentList.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return contentAdapter.getItemSpanSize(position)
                    }
                }
            }

            binding.contentList.adapter = contentAdapter
            binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Passes the vertical delta to the preload check on every scroll event.
                    setOnContentPreLoad(recyclerView, dy)
                }
            })
            // Retry refetches with the ERROR type and then logs a page error with no entity.
            binding.errorRetryView.initView(null) {
                fetchPageContent(FetchApiType.ERROR)
                getComponentModel(null)?.sendPageError()
            }
        }
    }

    override fun observeViewModelData() {
        // Only Success replaces the adapter items, and null data becomes an empty list. Loading
        // and Error keep the current items while the overlays change.
        viewModel.componentList.observe(this) {
            if (it is PPDUiState.Success) {
                contentAdapter.setComponentItems(it.data.orEmpty())
            }
            setPageUiState(it)
        }

        viewModel.asyncFetchSuccessLiveData.observe(this, Observer {
            // Each emission is a pair: the component and the child items that replace its content.
            val (componentEntity, childItems) = it
            contentAdapter.replaceContentItems(componentEntity, childItems)
        })
        // On a failed async fetch, the component itself is handed back so the adapter can redraw
        // its row.
        viewModel.asyncFetchErrorLiveData.observe(this, Observer { componentEntity ->
            contentAdapter.changeItem(componentEntity)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPurpleDotProfileBinding {
        return FragmentPurpleDotProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Only Loading shows loadingView and only Error shows errorView. None and Success hide both.
     * Nothing happens once the binding is gone.
     */
    private fun setPageUiState(it: PPDUiState<*>) {
        binding?.let { binding ->
            when (it) {
                is PPDUiState.None -> {
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }
                is PPDUiState.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                }
                is PPDUiState.Success -> {
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }
                is PPDUiState.Error -> {
                    binding.loadingView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun collectSameItemBackward(entity: PPDBaseEntity?): List<PPDBaseEntity> {
        return contentAdapter.collectSameItemBackward(entity)
    }

    /**
     * Returning false keeps this hook from refetching the page on resume.
     */
    override fun shouldFetchOnResumeEnabled(): Boolean {
        return false
    }

    /**
     * Pull-to-refresh only adds hiding the spinner, and every fetch type calls the same page use
     * case.
     */
    override fun fetchPageContent(fetchType: FetchApiType) {
        if (fetchType == FetchApiType.PULL_TO_REFRESH) {
            hidePullToRefreshSpinner()
        }
        viewModel.fetchPageUseCase()
    }

    /**
     * The entity and bundle are forwarded unchanged to the view model.
     */
    override fun fetchAccountUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        viewModel.fetchAccountUseCase(entity, bundle)
    }

    override fun getCommonModel(): GAModelPPDCommon? {
        return logGA?.getCommonModel()
    }

    override fun getComponentModel(entity: PPDBaseEntity?): GAModelPPDComponent? {
        return logGA?.getComponentModel(entity)
    }

    /**
     * These getters expose the activity-level LiveData sets, so changes made elsewhere in the
     * activity reach this page's items.
     */
    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>? {
        return activityViewModel.bookmarkCodeSet
    }

    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>? {
        return activityViewModel.followingCodeSet
    }

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>? {
        return activityViewModel.groupBuyAlarmCodeSet
    }

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>? {
        return activityViewModel.pgmAlarmCodeSet
    }

    companion object {
        /**
         * The bundle becomes the arguments that initView later reads. Log paths are built from the
         * same acctId.
         */
        fun getInstance(bundle: Bundle?, extraData: Any? = null): PPDProfileFragment {
            return PPDProfileFragment(extraData).apply {
                this.arguments = bundle

                // If the bundle is null or lacks the key, acctId is null, and %s formats it as
                // "null" in both paths, for example ".../profile/null".
                val acctId = bundle?.getString("acctId")
                putPageViewUrl(String.format(LiveLogConstants.APP_PATH_PURPLE_DOT_PROFILE, acctId))

                val amplitudeUrl = String.format("shopapp.example/nfront/purpledot/profile/%s", acctId)
                putAmplitudePageViewUrl(amplitudeUrl)

                // A fixed page-view title is used for every profile.
                val name = "퍼플닷프로필"
                putPageViewTitle(name)
            }
        }
    }
}
