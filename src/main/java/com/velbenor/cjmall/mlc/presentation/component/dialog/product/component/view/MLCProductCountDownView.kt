/*
 * Shows a live broadcast's countdown as text with the time highlighted, and recomputes it from an
 * end time and a LiveData clock each time the clock emits. initTimer stores both values.
 * onAttachedToWindow subscribes timeObserver through the view tree's lifecycle owner and records
 * that LiveData in observedTime. onDetachedFromWindow unsubscribes it. For its LiveData to be the
 * one observed, initTimer must run before the view is attached.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil

class MLCProductCountDownView : AppCompatTextView {

    var endTime: Long = 0
    var currentTime: LiveData<Long> = MutableLiveData<Long>(0L)
    private var observedTime: LiveData<Long>? = null
    /**
     * Each emission uses endTime minus the emitted time, so an endTime of 10000 and a tick of 4000
     * give 6000.
     */
    private val timeObserver = Observer<Long> {
        setTimerText(endTime - it)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private fun setTimerText(remainTime: Long) {
        // A remainder of zero or less shows DONE_TIME instead of a formatted value.
        val text = if (remainTime > 0) {
            "라이브 종료까지 ${ConvertUtil.getMsToString(remainTime)} 남았어요"
        } else {
            "라이브 종료까지 $DONE_TIME 남았어요"
        }

        SpannableStringBuilder(text).apply {
            // Highlight the remaining time between the fixed prefix and suffix
            val tagTextColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, AppResources.color.color3_20))
            // The fixed prefix is 9 characters and the suffix 5, so the span covers only the time;
            // with "00:00" the text is 19 characters long and the span runs from 9 to 14.
            setSpan(
                tagTextColorSpan,
                9,
                text.length - 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this@MLCProductCountDownView.text = this
        }
    }

    fun initTimer(endTime: Long, currentTime: LiveData<Long>) {
        this.endTime = endTime
        this.currentTime = currentTime
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view tree has no lifecycle owner, nothing is observed and the text keeps its last
        // value.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        lifecycleOwner?.run {
            currentTime.observe(this, timeObserver)
            observedTime = currentTime
        }
    }

    override fun onDetachedFromWindow() {
        observedTime?.removeObserver(timeObserver)
        observedTime = null
        super.onDetachedFromWindow()
    }

    companion object {
        val DONE_TIME: String = "00:00"
    }
}
