/*
 * A full-screen loading overlay built from an inflated layout, with a progress indicator and an
 * optional message that callers show or hide. It consumes every touch event, so the views beneath
 * it get no input while it is visible.
 */
package com.velbenor.cjmall.main.component.module.component.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CommonLoadingBinding
import com.velbenor.R

open class CommonLoadingView : RelativeLayout {
    /**
     * The layout is attached to this view as it inflates. Subclasses can reach the same binding.
     */
    protected val binding : CommonLoadingBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_loading, this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    fun hideProgressbar() {
        binding.loadingView.visibility = View.GONE
    }

    fun setMessage(msg: String?) {
        // The message is hidden first, so passing null clears any earlier message.
        binding.messageText.visibility = View.GONE

        msg?.let {
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = it
        }
    }

    fun showProgressbar() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Returning true stops touch events from reaching any child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * Every event is consumed, so touches never pass to views behind the overlay.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
