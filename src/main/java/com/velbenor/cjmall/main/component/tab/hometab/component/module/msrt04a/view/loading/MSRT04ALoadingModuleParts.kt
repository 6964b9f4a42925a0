/*
 * Shows loading or error for one page of a paged list and starts that page's fetch. setData must
 * run first: it stores the model, requests the page if its state is None, picks the first-page or
 * paging view pair and draws the current state. While attached, the view listens to the model and
 * redraws; detaching drops the listener. Both error views retry through the same page load with
 * the retry flag set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RefreshLoadingBinding
import com.velbenor.R
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ALoadingUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 모듈 로딩 화면
 */
class MSRT04ALoadingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val binding = RefreshLoadingBinding.inflate(LayoutInflater.from(context), this)
    private var uiModel: MSRT04ALoadingUiModel? = null
    private var fragment: HomeDisplayFragment? = null
    /**
     * These hold the pair chosen by setViewInstance and stay null until setData runs.
     */
    private var errorView: View? = null
    private var loadingView: View? = null

    init {
        initErrorView()
        initPagingErrorView()
    }

    private fun initErrorView() {
        binding.root.findViewById<CommonErrorView>(R.id.layout_error).initView(null) {
            fetchPageItems(true)
        }
    }

    private fun initPagingErrorView() {
        binding.pagingErrorLayout.setOnClickListener {
            fetchPageItems(true)
        }
    }

    private fun fetchPageItems(clickedRetry: Boolean) {
        uiModel?.controller?.fetchNextPageLoad(fragment, clickedRetry)
    }

    private fun setUiFromState(uiState: UiState<*>) {
        // Success hides the layout root; Error and every other state, None included, show it with
        // the error or the loading view.
        when (uiState) {
            is UiState.Error -> {
                binding.root.visibility = View.VISIBLE
                visibleError()
            }

            is UiState.Success -> {
                binding.root.visibility = View.GONE
            }

            else -> {
                binding.root.visibility = View.VISIBLE
                visibleLoading()
            }
        }
    }

    private fun setViewInstance(pageNum: Int) {
        // Page 1 uses the first-page layout; any other number, including 0, uses the paging
        // layout.
        if (pageNum == 1) {
            // 1 페이지일 때
            errorView = binding.root.findViewById(R.id.layout_error)
            loadingView = binding.root.findViewById(R.id.layout_loading)

            binding.firstPageLayout.visibility = View.VISIBLE
            binding.pagingLayout.visibility = View.GONE

        } else {
            // 2 페이지 이상일 경우
            errorView = binding.pagingErrorLayout
            loadingView = binding.pagingLoadingView

            binding.firstPageLayout.visibility = View.GONE
            binding.pagingLayout.visibility = View.VISIBLE
        }
    }

    private fun visibleError() {
        errorView?.let {
            // A CommonErrorView is toggled through its error container, not its own visibility.
            if(it is CommonErrorView) {
                it.setVisibilityOfErrorContainer(true)
            } else {
                it.visibility = View.VISIBLE
            }
        }
        loadingView?.visibility = View.GONE
    }

    private fun visibleLoading() {
        errorView?.let {
            if(it is CommonErrorView) {
                it.setVisibilityOfErrorContainer(false)
            } else {
                it.visibility = View.GONE
            }
        }
        loadingView?.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        uiModel?.let {
            it.setOnChangeUiStateListener { uiState ->
                setUiFromState(uiState ?: return@setOnChangeUiStateListener)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiModel?.let {
            // With the listener removed, a detached view gets no state updates until the next
            // attach sets it again.
            it.setOnChangeUiStateListener(null)
        }
    }

    fun setData(uiModel: MSRT04ALoadingUiModel, mainFragment: MainFragment?) {
        this.uiModel = uiModel
        this.fragment = mainFragment as? HomeDisplayFragment

        // Only a model still in state None starts a fetch, with the retry flag off; rebinding in
        // any other state does not fetch again.
        if(uiModel.uiState == UiState.None) {
            fetchPageItems(false)
        }

        // The view pair must be chosen before drawing the state, or the error and loading toggles
        // would act on null or stale views.
        setViewInstance(uiModel.pageNum)
        setUiFromState(uiModel.uiState)
    }

}
