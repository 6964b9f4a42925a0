/*
 * Shows a feedback button built from one inflated data-binding layout, with an icon, a text label
 * and a clickable container. Callers fill in each part through the setters after the view is
 * constructed.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.databinding.FaqFeedbackButtonBinding

import com.velbenor.R
import com.velbenor.common.lib.image.ImageLoadBuilder

class AiOnFeedbackView : FrameLayout {

    /**
     * Assigned in every constructor, since each one inflates the same layout attached to this
     * view, so all setters can read it.
     */
    private val binding: FaqFeedbackButtonBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_faq_aion_feedback_button, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_faq_aion_feedback_button, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_faq_aion_feedback_button, this, true)
    }

    fun setIcon(imgUrl: String) {
        // Hands the URL to the shared image loader, which fills the icon view.
        ImageLoadBuilder.getInstance(binding.icon).setImageUrl(imgUrl).load()
    }

    fun setOnFeedbackClickListener(listener : View.OnClickListener) {
        // The listener is attached to the inner container, not to this view itself, so only taps
        // on the container trigger it.
        binding.container.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding.feedbackText.text = text
    }
}
