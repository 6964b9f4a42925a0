/*
 * Restyles the shared error view once the parent binding exists: it recolors the message and retry
 * text, makes the root transparent and passes the refresh button to ViewUtil.setRoundView with a
 * fill color.
 */
package com.velbenor.cjmall.purpledot.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView

class PPDErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CommonErrorView(context, attrs) {

    init {
        binding.messageText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_5))
        binding.root.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        // One resolved color is applied to both the retry text and each of its relative compound
        // drawables, so the icon tint matches the text; empty drawable slots are skipped by the
        // safe call.
        ContextCompat.getColor(context, AppResources.color.color2_1).also {
            binding.retryText.setTextColor(it)
            binding.retryText.compoundDrawablesRelative.forEach { d -> d?.setTint(it) }
        }
        ViewUtil.setRoundView(
            context,
            binding.btnRefresh,
            ContextCompat.getColor(context, AppResources.color.color3_13_a80),
            20
        )
    }
}
