/*
 * Shows an overlay on the mobile live player whose layout is picked once, at construction, from a
 * BroadCastInfoType: error, getting ready, next play, finished or replay. In the next-play case,
 * start runs a one-shot Animation that moves f's progress from a starting percent up to 100 over
 * the remaining share of three seconds, then calls the listener's onShow. cancel drops the
 * listener and stops that animation, and onClick passes button presses on to the event model.
 */
package com.velbenor.cjmall.mobilelive.controlview

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveBroadcastInfoLayoutBinding
import com.velbenor.cjmall.mobilelive.MobileLiveActivity
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView
import com.velbenor.common.util.OShoppingLog

import java.util.HashMap

import kotlin.math.roundToInt

class MobileLiveBroadCastInfoView(
    private val mContext: Context,
    private val infoType: BroadCastInfoType,
    private val playerModel: VideoPlayerModel?,
    private val eventModel: VideoPlayerEventModel?,
    private val clickCodeMap: HashMap<String, String>?

) : BaseMiddleView(mContext) {

    companion object {
        /**
         * Length of a full run from 0 to 100; start scales it down by the share of progress
         * already done.
         */
        private const val ANIMATION_TIME_IN_MILLIS = 3000L
    }

    internal lateinit var binding: MobileLiveBroadcastInfoLayoutBinding
    private var showNextVideoListener: VodMiddleNextVideoProgressView.OnShowNextVideoListener? = null
    /**
     * Non-null only while a run is pending or in progress; start uses it to ignore repeat calls,
     * and both onAnimationEnd and cancel reset it.
     */
    private var progressAnimation: Animation? = null

    enum class BroadCastInfoType {
        ERROR, GETTING_READY, NEXT_PLAY, FINISHED, REPLAY
    }

    init {
        val layoutId = R.layout.layout_mobile_live_broadcast_info
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), layoutId, this, true
        )
        binding.b(this)
        setMobileLiveBroadcastInfoLayout(infoType)
    }

    /**
     * The gradient background and clickable flag are set on j first; ERROR then replaces the
     * background with solid black and REPLAY turns clickable off, so every other type keeps the
     * gradient and takes taps on j itself.
     */
    private fun setMobileLiveBroadcastInfoLayout(type: BroadCastInfoType) {
        val bg = binding.j
        bg.setBackgroundResource(R.drawable.bg_gradient_black_a80_d90)
        bg.isClickable = true
        // Each branch leaves exactly one of g, h, k and l visible and hides the other three;
        // GETTING_READY and NEXT_PLAY both show k.
        when(type) {
            BroadCastInfoType.ERROR -> {
                bg.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.g.visibility = View.VISIBLE
                binding.h.visibility = View.GONE
                binding.k.visibility = View.GONE
                binding.l.visibility = View.GONE
            }
            BroadCastInfoType.GETTING_READY, BroadCastInfoType.NEXT_PLAY -> setNextLayout(type)
            BroadCastInfoType.FINISHED -> {
                binding.g.visibility = View.GONE
                binding.h.visibility = View.VISIBLE
                binding.k.visibility = View.GONE
                binding.l.visibility = View.GONE
            }
            BroadCastInfoType.REPLAY -> {
                bg.isClickable = false
                binding.g.visibility = View.GONE
                binding.h.visibility = View.GONE
                binding.k.visibility = View.GONE
                binding.l.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called only with GETTING_READY or NEXT_PLAY. GETTING_READY hides i and c and puts a fixed
     * string in y at font_7 size, while NEXT_PLAY shows i and c and clears y, which start later
     * fills with the next video title.
     */
    private fun setNextLayout(type: BroadCastInfoType) {
        when(type) {
            BroadCastInfoType.GETTING_READY -> {
                binding.g.visibility = View.GONE
                binding.h.visibility = View.GONE
                binding.k.visibility = View.VISIBLE
                binding.l.visibility = View.GONE

                binding.i.visibility = View.GONE
                binding.c.visibility = View.GONE

                // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                binding.y.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_7))
                binding.y.text = mContext.resources.getText(R.string.mobile_live_getting_ready_for_next)
            }
            BroadCastInfoType.NEXT_PLAY -> {
                binding.g.visibility = View.GONE
                binding.h.visibility = View.GONE
                binding.k.visibility = View.VISIBLE
                binding.l.visibility = View.GONE

                binding.i.visibility = View.VISIBLE
                binding.c.visibility = View.VISIBLE

                binding.y.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_5))
                binding.y.text = ""
            }
        }
    }

    /**
     * The listener is cleared before the animation is cancelled, so onShow cannot fire if the
     * cancel goes through onAnimationEnd.
     */
    fun cancel() {
        showNextVideoListener = null
        progressAnimation?.cancel()
        progressAnimation = null
        clearAnimation()
        binding.f.clearAnimation()
    }

    fun getProgress(): Int {
        return binding.f.progress
    }

    fun onClick(view : View) {
        when(view.id) {
            R.id.btn_refresh -> {
                eventModel?.onError()
            }
            R.id.btn_finished_bottom, R.id.btn_play_progress_bottom -> {
                eventModel?.onGoToLiveHome()
            }
            R.id.btn_replay -> {
                eventModel?.onReplay()
            }
            // Cancels the countdown but, unlike cancel(), leaves showNextVideoListener in place.
            R.id.btn_play -> {
                progressAnimation?.cancel()
            }
            else -> {
            }
        }
    }

    /**
     * @param startProgress 시작할 프로그래스 (0-100)
     */
    fun start(startProgress: Int, nextVideoTitle: String?, listener: VodMiddleNextVideoProgressView.OnShowNextVideoListener) {
        // A second call while a run is pending is logged and ignored, so the first run's listener
        // and title stay in effect.
        if (progressAnimation != null) {
            OShoppingLog.DEBUG_LOG(MobileLiveActivity.TAG, "progressAnimation is running")
            return
        }
        showNextVideoListener = listener
        binding.y.text = nextVideoTitle
        // Clamping keeps the duration between 0 and 3000 ms for any input.
        val initProgress = startProgress.coerceIn(0, 100)
        val newProgress = 100 - initProgress
        // Example: startProgress 40 gives newProgress 60 and remainTime 3000 × 0.6 = 1800 ms.
        val remainTime = (ANIMATION_TIME_IN_MILLIS * (newProgress.toFloat() / 100.0f)).roundToInt()

        progressAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                super.applyTransformation(interpolatedTime, t)
                // interpolatedTime goes from 0 to 1, so progress runs from initProgress to 100;
                // with 40 at the halfway point it is 40 + round(60 × 0.5) = 70.
                val addProgress = initProgress + ((100 - initProgress) * interpolatedTime).roundToInt()
                binding.f.progress = addProgress
            }
        }

        progressAnimation?.let {
            it.setAnimationListener(object : Animation.AnimationListener {

                // Sets 100 directly instead of relying on the last frame, then notifies and clears
                // the field so that a later start is accepted.
                override fun onAnimationEnd(animation: Animation) {
                    binding.f.progress = 100
                    showNextVideoListener?.onShow()
                    progressAnimation = null
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            // The animation is attached to f rather than passed to startAnimation; start() below
            // then begins it when f is next drawn, and fillAfter keeps the final state.
            binding.f.animation = progressAnimation
            it.repeatCount = 0
            it.duration = remainTime.toLong()
            it.fillAfter = true
            it.start()
        }
    }

    /**
     * No view in this overlay is offered as the first accessibility focus.
     */
    override fun getFirstAccessibilityFocus(): View? = null
}
