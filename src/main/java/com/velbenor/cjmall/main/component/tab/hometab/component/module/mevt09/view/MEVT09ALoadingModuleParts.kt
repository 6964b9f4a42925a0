/*
 * Shows a loading or error state for the MEVT09 module's asynchronous request and starts that
 * request through the hosting HomeDisplayFragment. setData stores the model, tab id and fragment,
 * and setUiState then sets the visibility from the model's uiState. Success hides the view, Error
 * shows the error container, and any other state shows loading and posts a call to requestApi().
 * requestApi() marks the model Loading before it requests, which makes the posted re-entry return
 * without sending a second request. The error view's action calls the same method.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ALoadingUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import app.databinding.AsyncLoadingErrorViewBinding
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity

class MEVT09ALoadingModuleParts : ConstraintLayout {

    private val binding: AsyncLoadingErrorViewBinding
    private var entity: MEVT09ALoadingUiModel? = null
    private var homeTabId: String? = null
    private var fragment: MainFragment? = null

    constructor(context: Context) : super(context) {
        binding = AsyncLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this)
        // Passes requestApi() as the error view's action, so that action goes through the same
        // null and Loading guards.
        binding.errorView.initView(null) { requestApi() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AsyncLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this)
        binding.errorView.initView(null) { requestApi() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AsyncLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this)
        binding.errorView.initView(null) { requestApi() }
    }

    /**
     * Trace for a model whose uiState is neither Loading, Success nor Error: the state becomes
     * Loading, setUiState posts showLoadingView plus requestApi(), and the posted call returns at
     * the Loading check. The request itself is then sent once by requestApi(entity).
     */
    internal fun requestApi() {
        if (entity == null) {
            return
        }
        if (entity?.uiState == UiState.Loading) {
            return
        }

        // The state must be set to Loading before setUiState; otherwise the posted requestApi()
        // would pass the guard and start another request.
        entity?.uiState = UiState.Loading
        setUiState()

        requestApi(entity)
    }

    private fun setUiState() {
        when (entity?.uiState) {
            is UiState.Success -> {
                binding.root.visibility = View.GONE
            }

            is UiState.Error -> {
                binding.root.visibility = View.VISIBLE
                // post runs the view change later on the view's message queue, after the current
                // call has returned.
                binding.root.post {
                    showErrorView()
                }
            }

            else -> {
                binding.root.visibility = View.VISIBLE
                binding.root.post {
                    showLoadingView()
                    // This posted call is what starts the request when setData receives a model in
                    // a non-Success, non-Error state. If the model is already Loading, the call
                    // returns immediately.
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

    fun setData(model: MEVT09ALoadingUiModel?, homeTabId: String?, fragment: MainFragment?) {
        this@MEVT09ALoadingModuleParts.homeTabId = homeTabId
        this@MEVT09ALoadingModuleParts.entity = model
        this@MEVT09ALoadingModuleParts.fragment = fragment
        setUiState()
    }

    /**
     * Builds the parameters from the user agent, the staff flag and discount rate from login
     * preferences, and the model's base info. Missing fields become empty strings, and only the
     * first content entry's titles are used.
     */
    fun requestApi(entity: MEVT09ALoadingUiModel?) {
        val userAgent = AppUtil.getUserAgent()
        val discntRate: String = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance).toString()
        val isStaff = LoginSharedPreference.isStaff(CJmallApplication.instance)

        val dispHomeTabId = entity?.moduleBaseInfo?.dispHomeTabId ?: ""
        val recomApplyTit: String = entity?.contentList?.getOrNull(0)?.recomApplyTit ?: ""
        val commonTit: String = entity?.contentList?.getOrNull(0)?.commonTit ?: ""
        val modulId = entity?.moduleBaseInfo?.modulId.toString()

        val parameter: MEVT09Parameter = MEVT09Parameter(
            userAgent,
            dispHomeTabId,
            isStaff,
            discntRate,
            "M",
            recomApplyTit,
            commonTit,
            modulId
        )

        (fragment as? HomeDisplayFragment)
            ?.requestApi(AsyncApiCode.MEVT09A, parameter) { response ->
                val result = response is MEVT08AAsyncEntity
            }
    }
}
