/*
 * Shows a loading indicator for the carousel module and starts its data request through
 * ModuleProcessManager. setData hides the view unless the first content entry has a tagCd and the
 * state is neither Success nor Error; it then posts settingModule. settingModule checks the
 * required fields, marks the model Loading and hands the manager an MREC06Parameter, with the
 * fragment as listener. Attaching and detaching notify the manager for the stored home tab id, so
 * the manager is told whenever the view enters or leaves the window.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMrec05LoadingViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ALoadingUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType

class MREC06ALoadingModuleParts @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    private val binding: ModuleMrec05LoadingViewBinding = DataBindingUtil.inflate<ModuleMrec05LoadingViewBinding>(
        LayoutInflater.from(context),
        R.layout.module_mrec05_loading_view,
        this,
        true
    ).apply {
        // The loading message is set once, at inflation.
        loadingView.setMessage(resources.getString(R.string.common_loading_msg))
    }
    private var homeTabId : String? = null

    private fun settingModule(model : MREC06ALoadingUiModel, fragment: MainFragment?, homeTabid : String?, tagCd : String) {
        // The progress bar is shown before the state check, so a repeated call during a request
        // keeps the spinner but returns without sending a second request.
        binding.loadingView.showProgressbar()
        if(model.uiState == UiState.Loading) return

        model.contentList?.firstOrNull()?.let { content ->
            with(model.contentList?.getOrNull(0)) {
                val thmnlTpCd = this?.tnailDispTpCd
                val recomTypeCd = this?.recomTypeCd
                val rankYn = this?.rankUseYn
                // The sort type falls back to "T" when the entry has none.
                val srttpCd = this?.srttbTpCd ?: "T"

                // A missing module id, thumbnail type, recommendation type, rank flag or home tab
                // id hides the module without sending a request.
                if(
                    model.moduleBaseInfo?.modulId == null
                    || thmnlTpCd.isNullOrEmpty()
                    || recomTypeCd.isNullOrEmpty()
                    || rankYn.isNullOrEmpty()
                    || homeTabid.isNullOrEmpty()
                ) {
                    binding.root.visibility = View.GONE
                    return
                }

                // Set before the request, so a later setData during the request reaches
                // settingModule and stops at the Loading check.
                model.uiState = UiState.Loading

                val param = MREC06Parameter(
                    AppUtil.getUserAgent(),
                    if(LoginSharedPreference.isStaff(context)) "Y" else "N",
                    ModuleTypeConstants.MODULE_TYPE_MREC06A.tpCd,
                    "1.0",
                    LoginSharedPreference.getEmployeeDiscountRate(context).toString(),
                    "android",
                    AppUtil.getAppVersionName(),
                    content.moduleContentSeq.toString(),
                    "HOMETAB",
                    homeTabid,
                    recomTypeCd,
                    thmnlTpCd,
                    rankYn,
                    tagCd,
                    srttpCd,
                    content.isUseSortingTab,
                    true
                )

                // "param_key_mrec06" carries the request parameters and "async_api_listener"
                // carries the fragment passed in.
                val extras = HashMap<String, Any?>().apply {
                    this["param_key_mrec06"] = param
                    this["async_api_listener"] = fragment
                }
                ModuleProcessManager.getInstance().onAttached(
                    ModuleProcessType.RECOMMENDED_VIDEO_MREC06A, homeTabid,
                    extras
                )
            }
        } ?: run {
            binding.root.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaching passes an empty extras map, so only the stored homeTabId is reported and no
        // parameters are sent.
        homeTabId?.let {
            ModuleProcessManager.getInstance().onAttached(
                ModuleProcessType.RECOMMENDED_VIDEO_MREC06A,
                it,  HashMap()
            )
        }
    }

    override fun onDetachedFromWindow() {
        homeTabId?.let {
            ModuleProcessManager.getInstance().onDetached(
                ModuleProcessType.RECOMMENDED_VIDEO_MREC06A,
                it
            )
        }
        super.onDetachedFromWindow()
    }

    fun setData(model: MREC06ALoadingUiModel?, fragment : MainFragment?, homeTabid : String?) {
        // Stored before any check, so attach and detach can report the tab id even when the module
        // ends up hidden.
        homeTabId = homeTabid
        model?.contentList?.firstOrNull()?.let { content ->
            val tagCd = content.tagCd
            // Without a tagCd the module is hidden and no request starts.
            if(tagCd == null) {
                binding.root.visibility = View.GONE
                return
            }

            binding.root.visibility = View.VISIBLE
            when (model.uiState) {
                is UiState.Success -> {
                    binding.root.visibility = View.GONE
                    return
                }

                is UiState.Error -> {
                    binding.root.visibility = View.GONE
                    return
                }
                else -> Unit
            }

            // Runs settingModule later from the view's message queue instead of inside setData.
            binding.root.post {
                settingModule(model, fragment, homeTabid, tagCd)
            }
            return
        }

        // A null model or an empty contentList hides the module.
        binding.root.visibility = View.GONE
    }
}
