/*
 * Shows a countdown text computed as endTime minus each value the currentTime LiveData emits.
 * initTimer stores both values, but the view subscribes only in onAttachedToWindow, through the
 * view tree's lifecycle owner, so initTimer must run before the view is attached. If no lifecycle
 * owner is found there, nothing is observed and the text stays unset. The observer is removed
 * again on detach.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import app.databinding.ProductCountDownViewBinding

class MLCProductCountDownView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    val binding = ProductCountDownViewBinding.inflate(LayoutInflater.from(context), this, true)
    var endTime = 0L
    var currentTime: LiveData<Long> = MutableLiveData(0L)
    private val timerObserver = Observer<Long> { setTimerText(endTime - it) }
    /**
     * Holds the LiveData actually subscribed, so detach removes the observer from it even if
     * initTimer replaced currentTime meanwhile.
     */
    private var observedTime: LiveData<Long>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewTreeLifecycleOwner.get(this)?.let {
            this.currentTime.observe(it, timerObserver)
            observedTime = this.currentTime
        }
    }

    override fun onDetachedFromWindow() {
        observedTime?.removeObserver(timerObserver)
        observedTime = null
        super.onDetachedFromWindow()
    }

    fun initTimer(endTime: Long, currentTime : LiveData<Long>) {
        this.endTime = endTime
        this.currentTime = currentTime
    }

    private fun setTimerText(remainTime : Long) {
        // For example, endTime 10000 with an emitted 4000 formats 6000; zero or negative shows
        // DONE_TIME.
        val text = if(remainTime <= 0L) {
            "라이브 종료까지 ${DONE_TIME} 남았어요"
        } else {
            "라이브 종료까지 ${ConvertUtil.getMsToString(remainTime)} 남았어요"
        }
        with(SpannableStringBuilder(text)) {
            // Colours only the time between the 9-character prefix and the 5-character suffix, so
            // the wording and these offsets must change together.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color3_20)),
                9, text.length - 5, // "라이브 종료까지 " 뒤부터 " 남았어요" 전까지
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.timerText.text = this
        }
    }

    companion object {
        val DONE_TIME = "00:00"
    }

}
