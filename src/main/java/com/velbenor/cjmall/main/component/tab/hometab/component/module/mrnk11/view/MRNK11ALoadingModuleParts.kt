/*
 * Shows a loading bar for the MRNK11 module and starts the asynchronous request for its content.
 * setData hides the view when the model, its content list or the first content's tagCd is missing,
 * and again once uiModel.uiState is Success or Error. Otherwise it shows the progress bar. Only
 * when the state is not yet Loading does it mark the shared ui model as Loading and ask a
 * HomeDisplayFragment to call the MRNK11A API. Because the state lives on the ui model, rebinding
 * the same model during a request shows the bar again without sending a second request.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.Mrnk11LoadingViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11LoadingUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * desc   : MRNK11 컴포넌트의 로딩 바
 */
class MRNK11ALoadingModuleParts : ConstraintLayout,
        ModuleLifeCycleCallBack {

    /**
     * Inflated in init with attachToRoot true, so binding.root is the layout's root inside this
     * container; every hide in setData targets binding.root, not this view itself.
     */
    private val binding: Mrnk11LoadingViewBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val view = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
                view,
                R.layout.module_mrnk11_loading_view,
                this,
                true
        )
    }

    fun setData(uiModel: MRNK11LoadingUiModel?, fragment: MainFragment?) {
        // uimodel null
        if (uiModel == null) {
            binding.root.visibility = View.GONE
            return
        }

        val contentList = uiModel.contentList

        // contentList not empty
        if (contentList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        // Only the first content entry is used, and its tagCd and moduleContentSeq become request
        // parameters; a return inside this let leaves setData itself.
        contentList.firstOrNull().let {

            // tagCd not null
            if (it?.tagCd == null) {
                binding.root.visibility = View.GONE
                return
            }

            // Made visible before the state check; the Success and Error branch then hides it
            // again, so only the idle and Loading states stay visible.
            binding.root.visibility = View.VISIBLE

            // 현재 uiState가 Success 이거나 Error 면 로딩 뷰 숨김
            if (uiModel.uiState is UiState.Success || uiModel.uiState is UiState.Error) {
                binding.root.visibility = View.GONE
                return
            }

            binding.loadingView.showProgressbar()

            // 현재 uiState가 이미 Loading 이면 호출하지 않고 return
            if (uiModel.uiState == UiState.Loading) return

            // 현재의 uiState를 Loading으로 변경
            uiModel.uiState = UiState.Loading

            // 비동기 API 호출
            val mRNK11Parameter = MRNK11Parameter(
                    userAgent = AppUtil.getUserAgent(),
                    employeeYn = if (LoginSharedPreference.isStaff(context)) "Y" else "N",
                    reviewCurationTagCode = it.tagCd,
                    moduleTypeCd = uiModel.moduleType,
                    apiVersion = "1.0",
                    employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context).toString(),
                    appVersion = AppUtil.getAppVersionName(),
                    moduleContentSeq = it.moduleContentSeq.toString()
            )
            (fragment as? HomeDisplayFragment)?.requestApi(
                    AsyncApiCode.MRNK11A,
                    mRNK11Parameter
            ) {
                // Passed to requestApi as its callback, so the loading view is hidden whenever the
                // fragment invokes it.
                binding.root.visibility = View.GONE
            }
        }
    }
}
