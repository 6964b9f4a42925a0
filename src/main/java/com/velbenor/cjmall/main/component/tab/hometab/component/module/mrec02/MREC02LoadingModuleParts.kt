/*
 * Shows or hides a loading indicator for one recommendation slot, keyed by the rank code taken
 * from the entity's recomTpCd. setData picks the first state from the recent-category-product
 * process manager's show-loading LiveData. While the view is attached, an observer follows that
 * LiveData. setData has to run before attachment, because onAttachedToWindow registers nothing
 * until homeTabId is set, and onDetachedFromWindow removes that same observer.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ModuleLoadingViewBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02LoadingEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager
import com.velbenor.common.util.OShoppingLog

class MREC02LoadingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ModuleLoadingViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_loading_view,
        this,
        true
    )

    private var rankCode: String? = null
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null

    /**
     * Applies a new loading flag only when the manager already holds data for this rank code with
     * a non-empty groupedResults; any other emission leaves the indicator as it is.
     */
    private val loadingViewObserver: Observer<Boolean> = Observer {
        // 프로세스 매니저에서 마지막 데이터 조회 하고 값이 있으면 보이도록 함
        val data =
            (getModuleProcess()?.getData(rankCode!!))?.value


        if (data?.groupedResults != null && data?.groupedResults!!.isNotEmpty()) {
            OShoppingLog.DEBUG_LOG(
                MREC02ModuleParts.TAG,
                "${MREC02ModuleParts.TAG} isshowLoading $it setting _ observer"
            )
            showProgressBar(it)
        }

    }

    fun setData(entity: MREC02LoadingEntity, fragment: MainFragment?, hometabId: String?) {
        // A null fragment, or one that is not a HomeDisplayFragment, leaves every field and the
        // indicator untouched.
        val fragment = fragment as? HomeDisplayFragment ?: return
        this.fragment = fragment
        this.homeTabId = hometabId
        this.rankCode = entity.recomTpCd

        if (rankCode != null) {
            val processManager = getModuleProcess()
            val loadingView = processManager?.getShowLoadingView(rankCode!!)

            // isValue is true only when the manager and the LiveData both exist and the value is
            // exactly false; a true or null value, or a missing manager, counts as still loading.
            val isValue = if (processManager != null && loadingView != null) {
                ((loadingView?.value == false))
            } else {
                false
            }



            // Example: a fresh LiveData with no value yet gives isValue false, so the message is
            // set and the indicator shows.
            if (!isValue) {
                binding.loadingView.setMessage(context.getString(R.string.mrec_loading_message))
                showProgressBar(true)
                return
            }
        }
        // Reached when the loading flag is false or the entity has no recomTpCd.
        showProgressBar(false)
    }

    private fun getModuleProcess() = (ModuleProcessManager.getInstance().getProcess(
        ModuleProcessType.RECENT_CATEGORY_PRODUCT) as? RecentCategoryProductModuleProcessManager)

    private fun showProgressBar(isShow: Boolean?) {
        // A null flag is treated as hidden.
        val isshowLoading = isShow ?: false
        OShoppingLog.DEBUG_LOG(
            MREC02ModuleParts.TAG,
            "MREC02A isshowLoading :  $isshowLoading"
        )
        binding.loadingView.visibility = if (isshowLoading) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (homeTabId.isNullOrEmpty()) {
            return
        }

        // observeForever is not tied to a lifecycle, so only the removal in onDetachedFromWindow
        // stops these updates once the view leaves the window.
        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(loadingViewObserver)

    }

    override fun onDetachedFromWindow() {
        if (!homeTabId.isNullOrEmpty()) {
            val viewModel = getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())
            // Removal is skipped when the LiveData has no active observers.
            if (viewModel != null && viewModel.hasActiveObservers()) {
                viewModel.removeObserver(loadingViewObserver)
            }
        }

        super.onDetachedFromWindow()
    }
}
