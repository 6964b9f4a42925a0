/*
 * Error panel with a message and an optional refresh button that runs a caller-supplied action.
 * The other setters restyle the text, background, height and visibility through the inflated
 * binding.
 */
package com.velbenor.cjmall.main.component.module.component.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewCommonErrorBinding
import com.velbenor.R

open class CommonErrorView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {

    /**
     * Protected so subclasses can reach the inflated views.
     */
    protected val binding: ViewCommonErrorBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_error, this, true)

    fun setLineHeight(lineHeightPx: Float) {
        // The value is added as extra spacing with a multiplier of 1, not set as the total line
        // height.
        binding.messageText.setLineSpacing(lineHeightPx, 1f)
    }

    fun setRefreshText(refreshText: String?) {
        // Only null hides the button; an empty string keeps it visible with blank text.
        binding.btnRefresh.visibility = if (refreshText != null) View.VISIBLE else View.GONE
        binding.retryText.text = refreshText
    }

    fun setTextStyle(style: Int, @ColorRes textColor: Int = R.color.color2_5) {
        binding.messageText.setTextAppearance(style)
        // The color is set after the appearance so it overrides any color the style carries.
        binding.messageText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun initView(message: String?, onRefreshClick: () -> Unit) {
        // A null message keeps the current text, while the click listener is replaced on every
        // call.
        message?.let {
            binding.messageText.text = it
        }
        binding.btnRefresh.setOnClickListener {
            onRefreshClick()
        }
    }

    fun setVisibilityOfErrorContainer(isVisible: Boolean) {
        if (isVisible) {
            visibility = View.VISIBLE
            binding.contentLayout.requestLayout()
        } else {
            visibility = View.GONE
        }
    }

    fun setLayoutBgColor(@ColorInt color: Int) {
        binding.rootLayout.setBackgroundColor(color)
    }

    fun setHeight(height: Int) {
        // This needs layout params, so call it only after the view has been given them.
        val lp = layoutParams
        lp.height = height
        layoutParams = lp
    }
}
