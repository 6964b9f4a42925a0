/*
 * Shows a broadcast title and a subtitle that counts down to the end time of the first content
 * entry in the bound model. A coroutine on the main dispatcher refreshes the subtitle once a
 * second. It starts when the view tree's lifecycle owner resumes, and stops on pause or on detach
 * from the window. setData stores the model, sets the title and starts the countdown if the view
 * is already attached and resumed. The ticker field is the shared state that keeps at most one
 * loop running.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ViewMbrd10aBdInfoBinding
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 방송 노티 영역
 */
class MBRD10ABdInfoView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding = ViewMbrd10aBdInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Handle of the running countdown loop; non-null means a loop is active, so repeated resume or
     * setData calls do not start a second one.
     */
    private var ticker: Job? = null

    /**
     * Read again on every tick, so a model replaced through setData changes the target time
     * without restarting the loop.
     */
    var uiModel: MBRD10ABaseUiModel? = null

    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        onViewLifecycleOwnerChanged(event)
    }

    /**
     * Only resume and pause affect the countdown; every other event leaves the ticker unchanged.
     */
    private fun onViewLifecycleOwnerChanged(lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> startCountDown()
            Lifecycle.Event.ON_PAUSE -> stopCountDown()
            else -> {
                // do nothing
            }
        }
    }

    private fun startCountDown() {

        // 카운트 다운이 되어있는 경우 return
        if (ticker != null) return

        // Runs on the main dispatcher because each tick writes to the bound text views.
        ticker = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val targetText = uiModel?.contentList?.firstOrNull()?.bdEndDtm ?: ""
                val diffMs = TimeUtil.getTimeSinceInMs(context, targetText, "yyyy-MM-dd'T'HH:mm:ss")
                // Only a positive result keeps counting: for example, 90000 is formatted by
                // ConvertUtil and shown, while 0 or less shows 00:00 and ends the loop.
                val isDiff = diffMs > 0

                if (isDiff) {
                    binding.textSubtitle.text = ConvertUtil.getMsToString(diffMs)
                } else {
                    binding.textSubtitle.text = "00:00"
                    // Clearing ticker lets a later resume or setData start a fresh loop; break
                    // ends this one.
                    stopCountDown()
                    break
                }

                // Ticks are one second apart, and delay is a cancellation point, so stopCountDown
                // ends the loop here.
                delay(1000)
            }
        }
    }

    private fun stopCountDown() {
        ticker?.cancel()
        ticker = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner no observer is registered, and the countdown can only be
        // started by setData.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleEventObserver)

        // Handles a view attached while already resumed; the ticker null check keeps this from
        // starting a second loop if the observer also receives a catch-up ON_RESUME.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleEventObserver.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the loop before unregistering, so no countdown keeps writing to a detached view.
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(lifecycleEventObserver)
        super.onDetachedFromWindow()
    }

    fun setData(uiModel: MBRD10ABaseUiModel?) {

        this.uiModel = uiModel

        val data = uiModel?.contentList?.firstOrNull()
        binding.textTitle.text = data?.infoViewText

        val lifecycle = ViewTreeLifecycleOwner.get(this)?.lifecycle
        // A view that is not attached only gets its title here; the countdown waits for attach.
        // With no lifecycle owner, the countdown starts right away.
        if (isAttachedToWindow && (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))) {
            startCountDown()
        }
    }
}
