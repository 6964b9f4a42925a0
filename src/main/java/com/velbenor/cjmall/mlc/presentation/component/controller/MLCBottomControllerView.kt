/*
 * Draws a video bottom bar with a seek bar, played and total time labels, a play/pause button and
 * a speed button, all driven by a VideoPlayerModel and a VideoPlayerEventModel. setData must run
 * first: it stores both models, binds them and the view into the layout, and attaches the seek
 * listener. It then fills the time labels and observes durationTime, so the total time and seek
 * range refresh whenever the duration changes. Seek bar progress is in milliseconds and updates
 * the played-time label. Only user drags are forwarded to the event model.
 */
package com.velbenor.cjmall.mlc.presentation.component.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.databinding.MlcBottomControllerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import java.util.concurrent.TimeUnit

class MLCBottomControllerView : ConstraintLayout {
    private val binding : MlcBottomControllerBinding

    /**
     * Both models stay null until setData is called. Every use is null-safe, so calls made earlier
     * do nothing.
     */
    private var playerModel : VideoPlayerModel? = null
    private var eventModel : VideoPlayerEventModel? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate<MlcBottomControllerBinding>(LayoutInflater.from(context), R.layout.view_mlc_bottom_controller, this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = DataBindingUtil.inflate<MlcBottomControllerBinding>(LayoutInflater.from(context), R.layout.view_mlc_bottom_controller, this, true)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        binding = DataBindingUtil.inflate<MlcBottomControllerBinding>(LayoutInflater.from(context), R.layout.view_mlc_bottom_controller, this, true)
    }

    /**
     * Each call registers a new callback on durationTime. The callback reruns setTotalTime on
     * every duration change.
     */
    private fun setDurationObserver() {
        playerModel?.durationTime?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setTotalTime()
            }
        })
    }

    /**
     * Negative times, and calls made before a player model is set, are ignored.
     */
    private fun setPlayedTime(time: Int) {
        if (time >= 0 && playerModel != null) {
            val duration = playerModel?.durationTime?.get() ?: 0L
            // Hours are shown when the duration is at least one hour. For example, 3,600,000 ms
            // gives toHours 1, so the flag is true, while 3,599,999 ms gives 0, so the flag is
            // false.
            if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
                binding.currentTimeText.text =
                    ConvertUtil.milsecToTimeFormat(time.toString(), true)
            } else {
                binding.currentTimeText.text =
                    ConvertUtil.milsecToTimeFormat(time.toString(), false)
            }
        }
    }

    private fun setTotalTime() {
        try {
            val totalTime = playerModel?.durationTime?.get() ?: 0L
            // The seek bar max equals the duration in milliseconds, so progress values are
            // milliseconds too.
            binding.seekBar.max = totalTime.toInt()
            val timeformat = CommonUtil.getTimeFormat(totalTime)
            val date = ConvertUtil.getLongDateToStringTimeZone(totalTime,timeformat)

            binding.durationText.text = date
        } catch (e: Exception) {
            // If formatting throws, the label falls back to "00:00". The max may already have been
            // set by then.
            binding.durationText.text = "00:00"
        }
    }

    fun onClick(view : View) {
        when(view.id) {
            R.id.btn_play -> {
                // The action is chosen from the play state before the toggle. setPlayButton then
                // rereads isPlay to pick the icon.
                val isPlay = eventModel?.isPlay == true
                if(isPlay) {
                    eventModel?.onPause()
                } else {
                    eventModel?.onPlay()
                }
                setPlayButton()
            }
            R.id.video_speed -> {
                eventModel?.increaseVideoSpeed()
            }
        }
    }

    fun setData(playerModel: VideoPlayerModel?, eventModel: VideoPlayerEventModel?) {
        this.playerModel = playerModel
        this.eventModel = eventModel
        binding.bottomController = this
        binding.eventModel = eventModel
        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)

        // The button visibility decided here is what setPlayButton reads through
        // useBottomPlayButton.
        eventModel?.setBottomPlayButton(false)

        setPlayedTime(eventModel?.progress?.get() ?: 0)
        setTotalTime()
        setDurationObserver()
    }

    fun setPlayButton() {
        // Only an explicit false hides the button. A null event model or null value leaves it
        // visible.
        if(eventModel?.useBottomPlayButton?.get() == false) {
            binding.playButton.visibility = View.GONE
            return
        }

        binding.playButton.visibility = View.VISIBLE
        val drawableResId = if (eventModel?.isPlay == true) { R.drawable.cjlive_ic_player_pause } else { R.drawable.cjlive_ic_player_play }

        ImageLoader.loadResource(binding.playButton, drawableResId)
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            setPlayedTime(progress)

            // Programmatic progress changes only refresh the label. User drags are also sent to
            // onSeek.
            if (fromUser) {
                eventModel?.onSeek(progress)
            }
        }

        // Turns the remaining-time interval off while the user drags and back on when the drag
        // stops.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            eventModel?.onStartSeekBarTrackingTouch(seekBar.progress)
            eventModel?.onSetRemainTimeInterval(false)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            eventModel?.onStopSeekBarTrackingTouch(seekBar.progress)
            eventModel?.onSetRemainTimeInterval(true)
        }

    }
}
