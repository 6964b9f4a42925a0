/*
 * Shows a loading placeholder for the category module and starts its data request through
 * ModuleProcessManager. setData stores homeTabId and hides the view when there is no content or
 * the uiState is Success or Error. Otherwise it posts settingModule, which rechecks the state and
 * shows the progress bar. If nothing is loading yet, settingModule builds the request parameters
 * and passes them, with the fragment as listener, to onAttached. Window attach and detach notify
 * the same process type using the stored homeTabId. Because of this, an attach that happens before
 * setData does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ALoadingUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import app.databinding.ModuleMrec05LoadingViewBinding

/**
 * MREC05A_카테고리형 모듈
 * 호출후 Loading 화면을 보여줌
 */
class MREC05ALoadingModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {

    /**
     * All three constructors inflate the same layout into this view and set the same loading
     * message.
     */
    private val binding: ModuleMrec05LoadingViewBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec05_loading_view, this, true)
        binding.loadingView.setMessage(resources.getString(R.string.common_loading_msg))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec05_loading_view, this, true)
        binding.loadingView.setMessage(resources.getString(R.string.common_loading_msg))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec05_loading_view, this, true)
        binding.loadingView.setMessage(resources.getString(R.string.common_loading_msg))
    }

    private var homeTabId : String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Attaching only re-notifies the manager with an empty map; the real request data is sent
        // from settingModule.
        val tabId = homeTabId ?: return
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A, tabId, HashMap())
    }


    /**
     * The manager is notified before the view is torn down by super.
     */
    override fun onDetachedFromWindow() {

        homeTabId?.let { tabId ->
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A, tabId)
        }

        super.onDetachedFromWindow()
    }


    /**
     * 셋팅
     *
     */
    fun setData(model: MREC05ALoadingUiModel?, fragment: MainFragment?, homeTabid: String?) {
        // 현재의 데이터 저장
        homeTabId = homeTabid

        // A missing first content item means there is nothing to load for.
        if(model?.contentList?.firstOrNull() == null) {
            binding.root.visibility = View.GONE
            return
        }

        // Success or Error means loading has finished, so the placeholder is not needed.
        if (model.uiState is UiState.Success || model.uiState is UiState.Error) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        // The request is deferred to the view's message queue, so the state may change before the
        // runnable runs.
        binding.root.post {
            settingModule(model, fragment, homeTabid)
        }
    }

    private fun settingModule(model: MREC05ALoadingUiModel, fragment: MainFragment?, homeTabid: String?) {

        val tagCd = model.contentList?.firstOrNull()?.tagCd
        if(tagCd == null) {
            binding.root.visibility = View.GONE
            return
        }

        // Repeats the state check, because the result may have arrived between the post and this
        // run.
        if (model.uiState is UiState.Success || model.uiState is UiState.Error) {
            binding.root.visibility = View.GONE
            return
        }

        // The progress bar is shown even when a request is already in flight.
        binding.loadingView.showProgressbar()

        // A Loading state means a request was already sent; returning here avoids sending a
        // duplicate.
        if(model.uiState == UiState.Loading) return

        val defaultData = model.contentList?.getOrNull(0)
        val displayTypeCode = defaultData?.tnailDispTpCd
        val recomCode       = defaultData?.recomTypeCd
        val rankingUseYn    = defaultData?.rankUseYn
        // When the sorting-tab type is missing, "T" is sent.
        val sortingTapUseYn = defaultData?.srttbTpCd ?: "T"

        // If any required value is missing, the view is hidden and uiState stays unchanged, so no
        // request is made.
        if(model.moduleBaseInfo?.modulId == null || displayTypeCode.isNullOrEmpty() || recomCode.isNullOrEmpty() || rankingUseYn.isNullOrEmpty() || homeTabid.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        // Marking the state as Loading before dispatch makes any later settingModule run stop at
        // the Loading check.
        model.uiState = UiState.Loading

        // 파라미터
        val apiParams = MREC05Parameter(
                AppUtil.getUserAgent(),
                if (LoginSharedPreference.isStaff(context)) "Y" else "N",
                ModuleTypeConstants.MODULE_TYPE_MREC05A.tpCd,
                "1.0",
                LoginSharedPreference.getEmployeeDiscountRate(context).toString(),
                "android",
                AppUtil.getAppVersionName(),
                "${
                    defaultData?.moduleContentSeq
                }",
                "HOMETAB",
                homeTabid,
                recomCode,
                displayTypeCode,
                rankingUseYn,
                tagCd,
                sortingTapUseYn,
                defaultData?.isUseSortingTab!!,
                true,
        )

        // The manager receives the parameters and the fragment (the async API listener) under
        // these two keys.
        val attachedData = HashMap<String, Any?>().apply {
            this.put("param_key_mrec05", apiParams)
            this.put("async_api_listener", fragment)
        }

        // Sending the map through onAttached is what starts the request for this home tab.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A, homeTabid, attachedData)
    }
}
