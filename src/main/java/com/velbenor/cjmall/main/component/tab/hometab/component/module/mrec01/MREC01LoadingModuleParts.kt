/*
 * Shows a loading view with a message for the MREC01 recent-related-product process, keyed by the
 * entity's recomTpCd. setData sets the start state from the current loading LiveData. Once the
 * view is attached with a non-empty tab id, a forever observer updates the progress on each
 * emission, and detach removes it. Emissions only change the view while the process holds
 * non-empty groupedResults for the key.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ModuleLoadingViewBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01LoadingEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager
import com.velbenor.common.util.OShoppingLog

class MREC01LoadingModuleParts : ConstraintLayout {

    val binding: ModuleLoadingViewBinding

    private var fragment: HomeDisplayFragment? = null

    private var rankCode: String? = null

    private var homeTabId: String? = null

    private fun getModuleProcess(): RecentRelatedProductModuleProcessManager? {
        return ModuleProcessManager.getInstance()
            .getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT) as? RecentRelatedProductModuleProcessManager
    }

    /**
     * If the data or its groupedResults is null or empty, the emission is ignored and the view
     * keeps its last state; for example, it stays shown from setData.
     */
    private val loadingViewObserver = Observer<Boolean> { isShowLoading ->
        val data = getModuleProcess()?.getData(rankCode!!)?.value
        val grouped = data?.groupedResults
        if (!grouped.isNullOrEmpty()) {
            OShoppingLog.DEBUG_LOG(MREC01ModuleParts.TAG, "${MREC01ModuleParts.TAG} isshowLoading $isShowLoading setting _ observer")
            showProgressBar(isShowLoading)
        }
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_loading_view, this, true)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_loading_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_loading_view, this, true)
    }

    private fun showProgressBar(isShowLoading: Boolean?) {
        // Only true shows the view; false and null hide it.
        val isLoading = isShowLoading != null && isShowLoading == true
        OShoppingLog.DEBUG_LOG(MREC01ModuleParts.TAG, "${MREC01ModuleParts.TAG} isshowLoading :  $isLoading")
        binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a tab id nothing is observed, so only setData sets the state.
        if (this.homeTabId.isNullOrEmpty()) return
        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(this.loadingViewObserver)
    }

    override fun onDetachedFromWindow() {
        // Removal is skipped when the LiveData reports no active observers.
        if (!this.homeTabId.isNullOrEmpty()) {
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.let {
                if (it.hasActiveObservers()) {
                    it.removeObserver(loadingViewObserver)
                }
            }
        }

        super.onDetachedFromWindow()
    }

    fun setData(entity: MREC01LoadingEntity, fragment: MainFragment?, hometabId: String?) {

        // A fragment that is not a HomeDisplayFragment, or null, returns before anything is
        // stored, so the view keeps its earlier state.
        this.fragment = fragment as? HomeDisplayFragment ?: return

        this.homeTabId = hometabId

        this.rankCode = entity.recomTpCd

        // With a null rankCode the block is skipped and the view is hidden below.
        rankCode?.let {
            // Only a loading value of false falls through and hides the view. True, null, or a
            // missing process or LiveData shows the message and the progress, then returns.
            if (getModuleProcess()?.getShowLoadingView(it)?.value == false) {
            } else {
                binding.loadingView.setMessage(context.getString(R.string.mrec_loading_message))
                showProgressBar(true)
                return
            }
        }

        showProgressBar(false)
    }
}
