/*
 * Shows a loading spinner or error panel for an asynchronously loaded event module and starts its
 * request. setData stores the model and fragment and applies its state; any state but Success or
 * Error shows loading and posts a request, and the error view's retry also requests. The Loading
 * state stored on the model guards against duplicate requests.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AsyncLoadingErrorViewBinding
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.MEVT08AModuleManager
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT08ALoadingModuleParts : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var entity: MEVT08ALoadingUiModel? = null
    private val binding = AsyncLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this)
    private var fragment: MainFragment? = null
    private var homeTabId: String? = null

    init {
        with(binding) {
            errorView.initView(null) {
                requestApi()
            }
        }
    }

    private fun requestApi() {
        if (entity == null) return
        // A call while already loading returns here, which stops the request posted by setUiState
        // from repeating. Trace: setData with a non-loading state posts requestApi, which marks
        // Loading and calls setUiState, whose new post then returns at this line.
        if (entity?.uiState == UiState.Loading) return
        entity?.uiState = UiState.Loading
        setUiState()

        // The shared manager gets the fragment before the request is issued with the same model.
        MEVT08AModuleManager.getInstance().setFragment(fragment)
        MEVT08AModuleManager.getInstance().requestApi(entity)
    }

    private fun setUiState() {
        when (entity?.uiState) {
            is UiState.Success -> {
                // Hides the whole panel once loaded.
                binding.root.visibility = View.GONE
            }

            is UiState.Error -> {
                binding.root.visibility = View.VISIBLE
                binding.root.post { showErrorView() }
            }

            else -> {
                binding.root.visibility = View.VISIBLE
                binding.root.post {
                    showLoadingView()
                    requestApi()
                }
            }
        }
    }

    private fun showErrorView() {
        binding.errorView.setVisibilityOfErrorContainer(true)
        binding.loadingView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.errorView.setVisibilityOfErrorContainer(false)
        binding.loadingView.visibility = View.VISIBLE
    }

    fun setData(model: MEVT08ALoadingUiModel?, homeTabId: String?, fragment: MainFragment?) {
        this.homeTabId = homeTabId
        this.entity = model
        this.fragment = fragment
        setUiState()
    }
}
