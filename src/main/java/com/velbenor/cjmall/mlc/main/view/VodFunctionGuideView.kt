/*
 * A self-dismissing guide overlay: it inflates its layout, colours a highlight phrase in two text
 * lines, and hides itself when the image is tapped or 5 seconds after it becomes visible. Making
 * it visible starts a main-looper dismiss timer and, when the context is a LifecycleOwner,
 * registers the view as a lifecycle observer. A pause cancels the pending dismiss, and a resume
 * restarts the full delay. Any non-visible state unregisters the observer and clears the timer.
 */
package com.velbenor.cjmall.mlc.main.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.VodFunctionGuideBinding
import com.velbenor.AppResources

/**
 * VOD 배속/클립 기능 가이드 화면
 */
class VodFunctionGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attrs, defStyle),
    LifecycleEventObserver {

    private var binding: VodFunctionGuideBinding

    /**
     * This is initialized before the init block runs, which setHighlightText relies on.
     */
    private val textColorHighlight =
        ContextCompat.getColor(context, AppResources.color.color3_29)

    // 메시지를 처리할 핸들러
    private val nextGuideHandler = object : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Passes only the message code to the view's own handler, where EVENT_DISMISS is the
            // only case.
            this@VodFunctionGuideView.handleMessage(msg.what)
        }
    }

    companion object {
        private const val EVENT_DISMISS = 0

        // 노출 유지시간
        private const val DISMISS_DELAY: Long = 5000
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mlc_vod_function_guide,
            this,
            true
        )
        binding.guideImage.setOnClickListener {
            // Goes through the overridden setVisibility, which also unregisters the observer and
            // drops the pending dismiss.
            this.visibility = GONE
        }

        setHighlightText()
    }

    /**
     * 이벤트 클리어
     */
    private fun clearEvent() {
        nextGuideHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 핸들러 메시지 처리
     */
    private fun handleMessage(what: Int) {
        when (what) {
            EVENT_DISMISS -> {
                this@VodFunctionGuideView.visibility = GONE
            }
        }
    }

    /**
     * 메시지 이벤트 생성
     */
    private fun postEvent() {
        nextGuideHandler.run {
            // Removing the pending message first makes repeated calls restart the 5 s countdown
            // instead of stacking dismissals.
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(
                EVENT_DISMISS,
                DISMISS_DELAY
            )
        }

    }

    /**
     * VOD 기능 가이드 텍스트 하이라이팅 처리
     */
    private fun setHighlightText() {
        setHighlightText(
            binding.txtGuidePinch,
            context.getString(AppResources.string.mlc_guide_highlight_clip),
            context.getString(AppResources.string.mlc_guide_highlight_clip_highlight)
        )

        setHighlightText(
            binding.txtGuideVodSpeed,
            context.getString(AppResources.string.mlc_guide_vod_speed),
            context.getString(AppResources.string.mlc_guide_vod_speed_highlight)
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                clearEvent()
            }

            Lifecycle.Event.ON_RESUME -> {
                // Restarts the full delay rather than the time that was left before the pause.
                postEvent()
            }

            else -> {

            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every VISIBLE call restarts the timer. Adding an observer to a lifecycle that is already
        // resumed replays ON_RESUME, which restarts it once more.
        if (visibility == VISIBLE) {
            postEvent()
            (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        } else {
            (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
            nextGuideHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 하이라이트 텍스트 처리
     */
    private fun setHighlightText(textView: TextView, text: String, highlightText: String) {
        // The search is case-sensitive and colours only the first match; if there is no match, the
        // TextView keeps its layout text.
        val startIdx = text.indexOf(highlightText, ignoreCase = false)
        if (startIdx < 0) return

        SpannableString(text).apply {
            val highlightColor = ForegroundColorSpan(textColorHighlight)
            setSpan(
                highlightColor,
                startIdx,
                startIdx + highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = this
        }
    }
}
