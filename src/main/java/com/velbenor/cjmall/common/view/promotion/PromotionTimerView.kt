/*
 * Shows a countdown badge driven by a LiveData of remaining milliseconds. The badge stays hidden
 * until the first value arrives, then shows whole seconds and a progress view that fills as time
 * runs out. Observation starts only if ViewTreeLifecycleOwner finds an owner, so setData needs the
 * view attached. When the shown seconds reach zero, it stops observing, swaps the text for an
 * icon, fills the progress and hides itself three seconds later.
 */
package com.velbenor.cjmall.common.view.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.PromotionTimerBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.toPx
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromotionTimerView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    val binding: PromotionTimerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_promotion_timer,
        this,
        true
    )

    var remainTime: LiveData<Long>? = null

    /**
     * A single instance, so setData, onComplete and onDetachedFromWindow all remove the same
     * registration.
     */
    private val timeObserver = Observer<Long> { updateUI(it) }

    init {
        binding.root.setRoundView(32.toPx())
        binding.root.visibility = GONE
    }

    override fun onDetachedFromWindow() {
        remainTime?.removeObserver(timeObserver)
        super.onDetachedFromWindow()
    }

    fun setData(remainTime: LiveData<Long>, max: Long) {
        this.remainTime = remainTime
        binding.progressView.setMax(max.toInt())
        binding.progressView.setProgress(remainTime.value?.toFloat() ?: 0f)
        // Clears any earlier registration of this observer on the given LiveData before observing
        // it again.
        remainTime.removeObserver(timeObserver) // 혹시 등록된 observer가 있을지 몰라서
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            remainTime.observe(lifecycleOwner, timeObserver)
        }
    }

    private fun updateUI(timeInMs: Long) {
        binding.root.visibility = VISIBLE
        binding.timerText.visibility = VISIBLE
        binding.icon.visibility = GONE

        // Rounds up, so 1500 ms shows 2 and 1 ms shows 1; only values of 0 or just below it give
        // 0.
        val remainTimeSecond = ceil (timeInMs / 1000.0).toInt()
        binding.timerText.text =remainTimeSecond.toString()
        // Progress counts elapsed time: with max 10000 and 4000 ms left, progress is 6000.
        binding.progressView.setProgress(binding.progressView.getMax().toFloat() - timeInMs)
        if (remainTimeSecond == 0) {
            onComplete()
        }
    }

    private fun onComplete() {
        // Stops observing so later values do not show the text again.
        remainTime?.removeObserver(timeObserver)
        binding.timerText.visibility = GONE
        binding.icon.visibility = VISIBLE
        binding.progressView.setProgress(binding.progressView.getMax().toFloat())
        // Hides the badge on the main thread 3000 ms after completion.
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000) // 3초 후에 사라지게
            binding.root.visibility = GONE
        }
    }
}
