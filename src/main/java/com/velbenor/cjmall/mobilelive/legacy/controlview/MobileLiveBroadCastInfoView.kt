/*
 * Shows an overlay over the live player in one of five states chosen once at construction: an
 * error screen, a finished screen, a replay screen, or a "next" screen that either waits or counts
 * down to the next video. The type passed in picks which of the four sublayouts init makes
 * visible. For the countdown, start() animates the progress bar from a start value up to 100 and
 * calls the given OnShowNextVideoListener when it ends. cancel() stops the countdown without
 * calling that listener. Only one countdown runs at a time, tracked by progressAnimation.
 */
package com.velbenor.cjmall.mobilelive.legacy.controlview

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
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.view.middle.BaseMiddleView
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView.OnShowNextVideoListener
import com.velbenor.common.util.OShoppingLog

import java.util.HashMap

import kotlin.math.roundToInt

class MobileLiveBroadCastInfoView(
        private val mContext: Context,
        private val infoType: BroadCastInfoType,
        private val playerModel: VideoPlayerModel?,
        private val eventModel: VideoPlayerEventModel?,
        private val clickCodeMap: HashMap<String, String>?) : BaseMiddleView(mContext) {

    /**
     * Inflated and attached to this view in init, before any layout method runs.
     */
    private var binding: MobileLiveBroadcastInfoLayoutBinding

    // 다음 동영상 재생 로직 관련
    private var showNextVideoListener: OnShowNextVideoListener? = null
    /**
     * Non-null only while a countdown is pending; start() refuses to begin another until
     * onAnimationEnd or cancel() sets it back to null.
     */
    private var progressAnimation: Animation? = null

    enum class BroadCastInfoType {
        ERROR,
        GETTING_READY,
        NEXT_PLAY,
        FINISHED,
        REPLAY
    }

    /**
     * Button handler reached through the binding set in init. Ids not listed are ignored, and each
     * action is skipped when eventModel is null.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_finished_bottom, R.id.btn_play_progress_bottom -> eventModel?.onGoToLiveHome()
            // Android's Animation.cancel() reports an end to a started animation's listener, so
            // this skips the rest of the countdown and goes straight to onShow. Before any start()
            // the field is null and nothing happens.
            R.id.btn_play -> progressAnimation?.cancel()
            R.id.btn_refresh -> eventModel?.onError()
            R.id.btn_replay -> eventModel?.onReplay()
        }
    }

    /**
     * Detaches the listener first so that cancelling does not reach onAnimationEnd and trigger the
     * next video. It then clears the animation from both the bar and this view, which lets a new
     * start() run.
     */
    fun cancel() {
        progressAnimation?.setAnimationListener(null)
        progressAnimation?.cancel()
        binding.pbVodPlay.clearAnimation()
        progressAnimation = null
        clearAnimation()
    }

    /**
     * Reads the bar that start() drives from the clamped start value to 100.
     */
    fun getProgress(): Int {
        return binding.pbVodPlay.progress
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_broadcast_info,
            this,
            true
        )
        // Gives the layout's binding a reference to this view for its button handlers.
        binding.setView(this)

        setMobileLiveBroadcastInfoLayout(this.infoType)
    }

    private fun setMobileLiveBroadcastInfoLayout(infoType: BroadCastInfoType) {
        // Every type starts from the gradient background and a clickable container; ERROR and
        // REPLAY then override one of these two settings.
        binding.layoutBroadcastInfo.setBackgroundResource(R.drawable.bg_gradient_black_a80_d90)
        binding.layoutBroadcastInfo.isClickable = true

        when (infoType) {
            BroadCastInfoType.ERROR -> {
                binding.layoutBroadcastInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                binding.layoutError.visibility = View.VISIBLE
                binding.layoutFinished.visibility = View.GONE
                binding.layoutNext.visibility = View.GONE
                binding.layoutReplay.visibility = View.GONE
            }
            // Both "next" types share one sublayout and differ only inside setNextLayout.
            BroadCastInfoType.GETTING_READY, BroadCastInfoType.NEXT_PLAY -> setNextLayout(infoType)
            BroadCastInfoType.FINISHED -> {
                binding.layoutError.visibility = View.GONE
                binding.layoutFinished.visibility = View.VISIBLE
                binding.layoutNext.visibility = View.GONE
                binding.layoutReplay.visibility = View.GONE
            }
            BroadCastInfoType.REPLAY -> {
                // REPLAY is the only type whose container is left unclickable.
                binding.layoutBroadcastInfo.isClickable = false
                binding.layoutError.visibility = View.GONE
                binding.layoutFinished.visibility = View.GONE
                binding.layoutNext.visibility = View.GONE
                binding.layoutReplay.visibility = View.VISIBLE
            }
        }
    }

    private fun setNextLayout(infoType: BroadCastInfoType) {
        binding.apply {
            when (infoType) {
                // Waiting state: no progress bar and no play button, only a fixed message in the
                // title view.
                BroadCastInfoType.GETTING_READY -> {
                    layoutError.visibility = View.GONE
                    layoutFinished.visibility = View.GONE
                    layoutNext.visibility = View.VISIBLE
                    layoutReplay.visibility = View.GONE

                    layoutPlayProgress.visibility = View.GONE
                    btnPlay.visibility = View.GONE

                    tvNextVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_7))
                    tvNextVideoTitle.setText(mContext.resources.getText(R.string.mobile_live_getting_ready_for_next))
                }
                // Countdown state: shows the bar and the play button and clears the title, which
                // start() later fills with the next video's title.
                BroadCastInfoType.NEXT_PLAY -> {
                    layoutError.visibility = View.GONE
                    layoutFinished.visibility = View.GONE
                    layoutNext.visibility = View.VISIBLE
                    layoutReplay.visibility = View.GONE

                    layoutPlayProgress.visibility = View.VISIBLE
                    btnPlay.visibility = View.VISIBLE
                    tvNextVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.font_5))
                    tvNextVideoTitle.setText("")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns null, so this overlay names no view to receive accessibility focus first.
     */
    override fun getFirstAccessibilityFocus(): View? {
        return null
    }

    // Animation 시작
    fun start(startProgress: Int, nextVideoTitle: String?, listener: OnShowNextVideoListener) {
        // A second call while a countdown is pending is only logged and ignored, including its
        // title and listener.
        if (progressAnimation != null) {
            OShoppingLog.DEBUG_LOG(MobileLiveActivity.TAG, "progressAnimation is running")
            return
        }

        // Kept in a field so the animation's end callback can reach it.
        showNextVideoListener = listener
        binding.tvNextVideoTitle.setText(nextVideoTitle)

        // Negative values start the bar at 0, and values above 100 at 100.
        val initProgress = startProgress.coerceIn(0, 100)

        // 총 플레이 시간 계산
        val duration = (Companion.ANIMATION_TIME_IN_MILLIS * ((100 - initProgress).toFloat() / 100)).roundToInt()

        // Each frame maps interpolated time 0..1 onto initProgress..100 and rounds the result. For
        // example, starting from 40 at time 0.5 the bar shows 40 + 60 × 0.5 = 70. The duration
        // above, 3000 ms × (100 − 40) / 100 = 1800 ms, keeps the speed the same as a full run from
        // 0.
        progressAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                super.applyTransformation(interpolatedTime, t)

                val progress = ((initProgress + (100 - initProgress) * interpolatedTime)).roundToInt()
                binding.pbVodPlay.progress = progress
            }
        }

        progressAnimation?.let {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // 애니메이션 종료시 바로 다음 동영상을 재생하도록 받은 리스너 호출 후 변수 null처리
                    binding.pbVodPlay.progress = 100

                    // The bar is forced to exactly 100 before the listener runs. Clearing
                    // progressAnimation afterwards lets start() run again.
                    showNextVideoListener?.onShow()
                    progressAnimation = null
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })

            // Attaching the animation to the bar makes the bar's drawing drive
            // applyTransformation; it.start() below then begins it.
            binding.pbVodPlay.setAnimation(progressAnimation)

            it.repeatCount = 0 // 반복플레이 안함
            it.duration = duration.toLong()
            it.fillAfter = true // view 애니메이션 대로 남아있게 한다
            it.start()
        }
    }

    companion object {
        /**
         * Length in milliseconds of a countdown that starts from 0.
         */
        private const val ANIMATION_TIME_IN_MILLIS = 3000L
    }
}
