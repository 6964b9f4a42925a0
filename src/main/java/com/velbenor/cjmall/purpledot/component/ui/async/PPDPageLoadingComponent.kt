/*
 * Shows a loading indicator for the next page of content, or an error view when that request
 * fails. It relies on the base class to start the fetch on attach and to toggle the views through
 * isErrorVisible. Tapping the error view refetches the saved PPDLoadingEntity and logs a next-page
 * error event.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PurpleDotPageLoadingBinding

class PPDPageLoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : PPDBaseLoadingComponent(context, attrs, defStyle) {

    private val binding = DataBindingUtil.inflate<PurpleDotPageLoadingBinding>(
        LayoutInflater.from(context),
        R.layout.purple_dot_component_page_loading,
        this,
        true
    )

    init {
        binding.loadingImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))

        with(binding) {
            // Tapping the error view retries the next page request
            errorView.setSafeOnClickListener {
                // With no model, or with an entity that is not a PPDLoadingEntity, the tap does
                // nothing.
                savedUiModel?.run {
                    (entity as? PPDLoadingEntity)?.let {
                        fetchAsyncApi(it)
                        sendGARefreshAsyncApi()
                    }
                }
            }
        }
    }

    /**
     * Unlike the async loading component, this logs the same event whatever the component type.
     */
    private fun sendGARefreshAsyncApi() {
        (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(null)?.sendAsyncNextPageError()
    }

    override fun isErrorVisible(visible: Boolean) {
        with(binding) {
            // true shows only the error view, false only the loading view.
            loadingView.visibility = if(!visible) View.VISIBLE else View.GONE
            errorView.visibility = if(visible) View.VISIBLE else View.GONE
        }
    }
}
