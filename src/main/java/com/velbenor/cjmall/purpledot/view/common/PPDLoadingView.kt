/*
 * Restyles the shared loading view by recoloring its message text and making both the loading
 * container and the root transparent, so whatever lies beneath the view shows through.
 */
package com.velbenor.cjmall.purpledot.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView

open class PPDLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CommonLoadingView(context, attrs) {

    init {
        binding.messageText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_5))
        binding.loadingContainer.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.root.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
    }
}
