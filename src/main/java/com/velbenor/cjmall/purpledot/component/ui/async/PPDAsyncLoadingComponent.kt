/*
 * Shows a loading indicator or an error view for a section whose content arrives asynchronously.
 * The base class stores the model and calls isErrorVisible from setUiModel and after a fetch,
 * which swaps the two views. A retry from the error view refetches the saved PPDLoadingEntity and
 * then logs the retry through the hosting fragment.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PurpleDotAsyncLoadingBinding

class PPDAsyncLoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDBaseLoadingComponent(context, attrs, defStyle) {

    private val binding = DataBindingUtil.inflate<PurpleDotAsyncLoadingBinding>(
        LayoutInflater.from(context),
        R.layout.purple_dot_component_async_loading,
        this,
        true
    )

    init {
        with(binding) {
            // Retry from the error view: request the saved loading entity again
            errorView.initView(null) {
                // Retry does nothing until setUiModel has stored a model whose entity is a
                // PPDLoadingEntity.
                this@PPDAsyncLoadingComponent.savedUiModel?.run {
                    (entity as? PPDLoadingEntity)?.let { loadingEntity ->
                        fetchAsyncApi(loadingEntity)
                        sendGARefreshAsyncApi()
                    }
                }
            }
        }
    }

    private fun sendGARefreshAsyncApi() {
        // Recommended-item sections log their own error event. Every other type, including a
        // missing model, logs the generic one, and nothing is logged when the fragment is not a
        // PPDLogProvider.
        when (this@PPDAsyncLoadingComponent.savedUiModel?.entity?.componentType) {
            PPDComponentType.RECOMMEND_ITEM -> {
                (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(null)?.sendAsyncApiErrorSimilarRecentItem()
            }
            else -> {
                (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(null)?.sendAsyncApiError()
            }
        }
    }

    override fun isErrorVisible(visible: Boolean) {
        with(binding) {
            // Exactly one of the two views is visible: true shows only the error view, false only
            // the loading view.
            loadingView.visibility = if(!visible) View.VISIBLE else View.GONE
            errorView.visibility = if(visible) View.VISIBLE else View.GONE
        }
    }
}
