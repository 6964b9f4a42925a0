/*
 * Shows the loading, empty or error state at the end of a ranking list, driven by a
 * DMBR05LoadingModel's loadingViewType. setData stores the model, tab id and fragment, then
 * applies the state. The error view's retry calls refreshData. It re-requests the current page
 * through the main view model, or falls back to NONE or EMPTY from the list size. The retry reads
 * the fields at click time, so it acts on the last bound model and does nothing useful before
 * setData.
 */
package com.velbenor.cjmall.brand.dmbr05.ranking.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.brand.dmbr05.ranking.loading.DMBR05LoadingModel.Companion.DataLoadingType
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.paging.PagingInfo
import com.velbenor.cjmall.module.view.BaseModule

import app.databinding.DmbrLoadingBinding

class DMBR05Loading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseModule(context, attrs, defStyleAttr) {
    private val binding: DmbrLoadingBinding = LayoutInflater.from(context).inflate(R.layout.module_dmbr05_loading, null).let { view ->
        DmbrLoadingBinding.bind(view).apply {
            addModule(view)
        }
    }
    var model: DMBR05LoadingModel? = null
    var mainFragment: MainFragment? = null

    private fun initErrorView() {
        // Wired once at construction; the callback runs refreshData on each retry tap.
        binding.errorView.initView(null) { refreshData() }
    }

    private fun refreshData() {
        // A non-empty contVal is needed as the key into the paging map.
        if (model != null && model?.contentsApiTuple?.contVal?.isNotEmpty() == true) {
            val contVal = model?.contentsApiTuple!!.contVal
            val viewModel = mainFragment?.mainViewModel
            // Without a view model the row falls through to NONE and is hidden.
            viewModel?.run {
                // The spinner is shown before the request goes out.
                setLoadingViewType(DataLoadingType.LOADING)
                val pageInfoMap = viewModel.pagingInfo.value

                // A missing map or entry falls back to a default PagingInfo. The stored page
                // number is requested as is, not advanced as in the ranking row.
                val pageInfo = pageInfoMap?.run { this[contVal] } ?: PagingInfo()

                val contentsApiTuple = model?.contentsApiTuple
                requestRankingModuleList(pageInfo.pageNumber,
                        contentsApiTuple,
                        mainFragment,
                        mHomeTabId,
                        true)

            } ?: setLoadingViewType(DataLoadingType.NONE)
        } else {
            val viewModel = mainFragment?.mainViewModel
            // With no contVal the state comes from the list size. A missing view model counts as
            // 0, so the row shows EMPTY; e.g. a size of 3 hides the row with NONE.
            val itemSize = viewModel?.run {
                getRankingListSize(model?.contentsApiTuple?.contVal)
            } ?: 0

            if (itemSize > 0) setLoadingViewType(DataLoadingType.NONE)
            else setLoadingViewType(DataLoadingType.EMPTY)
        }
    }

    private fun setLoadingViewType(loadingViewType: DataLoadingType) {
        // Each visible state shows rootLayout and one of loading, content or error. NONE only
        // hides rootLayout and leaves the children as they were.
        when (loadingViewType) {
            DataLoadingType.LOADING -> {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
            }
            DataLoadingType.EMPTY -> {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
            }
            DataLoadingType.ERROR -> {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
            }
            else -> binding.rootLayout.visibility = View.GONE
        }
        // The error container is toggled apart from errorView's visibility and is on only for
        // ERROR.
        binding.errorView.setVisibilityOfErrorContainer(loadingViewType == DataLoadingType.ERROR)
    }

    /**
     * 모듈 데이터를 반영하고 로딩 상태를 표시한다.
     */
    fun setData(model: DMBR05LoadingModel?, homeTabId: String?, mainFragment: MainFragment?) {


        this.model = model
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment


        // A null model or null type hides the row.
        val loadingViewType = model?.loadingViewType ?: DataLoadingType.NONE
        setLoadingViewType(loadingViewType)
        DebugUtil.setEasterEgg(this.model?.moduleType, binding.titleText)
    }

    companion object {
        val TAG = DMBR05Loading::class.java.simpleName
    }

    /**
     * Placed after the binding property, so the binding is already inflated when the error view is
     * set up.
     */
    init {
        initErrorView()
    }
}
