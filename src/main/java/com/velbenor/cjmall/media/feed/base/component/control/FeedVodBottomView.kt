/*
 * Builds the VOD bottom control bar. It binds itself and the event model into the layout and wires
 * the seek bar: every progress change rewrites the played-time text, and only user drags are sent
 * to the event model as seeks. The total duration is read from playerModel.durationTime. An
 * observer on that value resets the seek bar maximum and the duration text whenever it changes. In
 * init, the listener is attached first, then the play button and both time texts are set once, and
 * the observer is registered last.
 */
package com.velbenor.cjmall.media.feed.base.component.control

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.databinding.FeedVodBottomBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.bottom.BaseBottomView
import java.util.concurrent.TimeUnit

/**
 * The event model and click-code map are copied into fields during init. The player model is kept
 * as a constructor property.
 */
class FeedVodBottomView(private val mContext: Context, private val playerModel: VideoPlayerModel?, eventModel: VideoPlayerEventModel?, clickCodeMap: HashMap<String, String>?) : BaseBottomView(mContext) {
    private lateinit var binding: FeedVodBottomBinding

    private var eventModel: VideoPlayerEventModel? = null
    private var clickCodeMap: HashMap<String, String>? = null

    /**
     * 탐색바
     */
    private var seekBarChangeListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // This fires for programmatic and touch changes alike. The text always follows the
        // progress, but onSeek is called only for touch.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, isTouch: Boolean) {
            setPlayedTime(progress)
            if (isTouch) {
                eventModel?.onSeek(progress)
            }
        }

        // While the thumb is dragged, onSetRemainTimeInterval receives false. It receives true
        // again on release.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            eventModel?.onStartSeekBarTrackingTouch(seekBar.progress)
            eventModel?.onSetRemainTimeInterval(false)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            eventModel?.onStopSeekBarTrackingTouch(seekBar.progress)
            eventModel?.onSetRemainTimeInterval(true)
        }
    }

    init {
        this.eventModel = eventModel
        this.clickCodeMap = clickCodeMap

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.player_view_feed_vod_bottom, this, true)

        // Exposing this view lets the layout's binding expressions reach it, for example onClick.
        binding.feedVodBottom = this
        binding.eventModel = this.eventModel

        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)

        // The full-screen flag is true only when VideoUtil reports the context is not already in
        // full screen.
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))

        setPlayButton()
        // The starting text comes from the event model's progress, or 0 when there is none.
        setPlayedTime(binding.eventModel?.progress?.get() ?: 0)
        setTotalTime()
        setDurationObserver()
    }

    /**
     * 총재생 시간
     */
    private fun setDurationObserver() {
        // With no player model or duration, no observer is added, and the total time stays at its
        // initial value.
        playerModel?.durationTime?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setTotalTime()
            }
        })
    }

    /**
     * 현재 플레이시간 설정
     */
    private fun setPlayedTime(progress: Int) {
        // Negative progress is ignored. The text is also left unchanged when there is no player
        // model.
        if (progress >= 0) {
            playerModel?.let {
                val durationTime = it.durationTime.get()
                // The hour format is chosen from the total duration, not from the progress, so
                // both time labels share one style. A duration of 3,600,000 ms converts to 1 hour,
                // so the hour format is used even at progress 0. At 3,599,999 ms it converts to 0.
                if (TimeUnit.MILLISECONDS.toHours(durationTime) > 0) {
                    binding.textCurrent.text = ConvertUtil.milsecToTimeFormat(progress.toString(), true)
                } else {
                    binding.textCurrent.text = ConvertUtil.milsecToTimeFormat(progress.toString(), false)
                }
            }
        }
    }

    /**
     * 총재생 시간 설정
     */
    private fun setTotalTime() {
        try {
            val durationTime = playerModel?.durationTime?.get() ?: 0L
            // The seek bar maximum is the duration in milliseconds, matching the millisecond
            // progress values.
            binding.seekBar.max = durationTime.toInt()
            binding.textDuration.text = ConvertUtil.getLongDateToStringTimeZone(durationTime, CommonUtil.getTimeFormat(durationTime))
        } catch (ex: Exception) {
            // Any failure while formatting the duration shows "00:00".
            binding.textDuration.text = "00:00"
        }
    }

    /**
     * 버튼 재생/일시정지
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_play -> {
                // The toggle follows the event model's current state. With no event model, isPlay
                // is not true, so onPlay is attempted through a null-safe call.
                if (eventModel?.isPlay() == true) {
                    eventModel?.onPause()
                } else {
                    eventModel?.onPlay()
                }

                // The icon is refreshed after the toggle so it reflects the new state.
                setPlayButton()
            }
        }
    }

    /**
     * 재생 이미지 결정
     */
    fun setPlayButton() {
        val useBottomPlayButton = binding.eventModel?.useBottomPlayButton

        // Null or true means the button is shown. Only an explicit false hides it, and the early
        // return leaves the icon unchanged.
        if (useBottomPlayButton?.let { it.get() } != false) {
            binding.buttonPlay.visibility = VISIBLE
        } else {
            binding.buttonPlay.visibility = INVISIBLE
            return
        }

        // The icon shows pause while playing and play otherwise.
        val resourceId = if (binding.eventModel?.isPlay() == true) R.drawable.cjlive_ic_player_pause else R.drawable.cjlive_ic_player_play

        ImageLoader.loadResource(binding.buttonPlay, resourceId)
    }

    override fun enableFullScreenButton(flag: Boolean) {

    }
}
