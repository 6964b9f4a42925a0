/*
 * Builds the bottom control bar for VOD playback on a mobile live screen by inflating a data-bound
 * layout that shows a seek bar, a play button and the played and total times. Seek bar callbacks
 * update the played-time label and pass seeks and touch start and stop to the event model. The
 * seek bar maximum and total-time label are set from playerModel.durationTime at construction, and
 * again each time that observable changes. The play button toggles play and pause through the
 * event model and then redraws its own icon.
 */
package com.velbenor.cjmall.mobilelive.common.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.velbenor.R
import app.databinding.MobileLiveVodBottomBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.bottom.BaseBottomView
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MobileLiveVodBottomView(
    private val mContext: Context,
    private val playerModel: VideoPlayerModel?,
    private val eventModel: VideoPlayerEventModel?,
    private val clickCodeMap: HashMap<String, String>?
) : BaseBottomView(mContext) {

    private val binding: MobileLiveVodBottomBinding

    /**
     * Every progress change refreshes the played-time label, including changes set by code, but
     * only user drags are sent to eventModel.onSeek, so positions set programmatically are not
     * echoed back as seeks.
     */
    private val seekBarChangeListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            setPlayedTime(progress)

            if (fromUser) {
                eventModel?.onSeek(progress)
            }
        }

        // While the thumb is held, the remaining-time interval is switched off, and
        // onStopTrackingTouch switches it back on after reporting the final position.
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
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is true, so the layout is added into this view; binding.handler = this lets
        // the layout route clicks to onClick.
        binding = DataBindingUtil.inflate(inflater, R.layout.player_view_mobile_live_vod_bottom, this, true)
        binding.handler = this
        binding.eventModel = eventModel
        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))
        setPlayButton()

        // The first label uses the event model's stored progress, or 0 when the model or its
        // progress is null.
        setPlayedTime(binding.eventModel?.progress?.get() ?: 0)
        setTotalTime()
        // Registered after the first setTotalTime call, so any later change to durationTime resets
        // both the seek bar max and the total-time label.
        setDurationObserver()
    }

    private fun setDurationObserver() {
        playerModel?.durationTime?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setTotalTime()
            }
        })
    }

    /**
     * 방영 시간 변경
     */
    private fun setPlayedTime(progressPos: Int) {
        // Negative positions are ignored, and without a playerModel the method returns and leaves
        // the label unchanged. Whether hours are shown depends on the total duration, not on the
        // position: with 3,600,000 ms toHours gives 1 and every position uses the hour format,
        // while with 3,599,999 ms it gives 0.
        if (progressPos >= 0) {
            val duration = (playerModel ?: return).durationTime.get()
            if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
                binding.playedTime.text = ConvertUtil.milsecToTimeFormat(progressPos.toString(), true)
            } else {
                binding.playedTime.text = ConvertUtil.milsecToTimeFormat(progressPos.toString(), false)
            }
        }
    }

    /**
     * 방영 시간
     */
    private fun setTotalTime() {
        // A missing duration becomes 0, which makes the seek bar max 0; if anything here throws,
        // the label falls back to "00:00".
        try {
            val duration = playerModel?.durationTime?.get() ?: 0L
            binding.seekBar.max = duration.toInt()
            binding.totalTime.text = ConvertUtil.getLongDateToStringTimeZone(duration, CommonUtil.getTimeFormat(duration))
        } catch (e: Exception) {
            binding.totalTime.text = "00:00"
        }
    }

    /**
     * Only btn_play is handled; setPlayButton runs after the toggle so the icon matches the new
     * state, and it still runs when eventModel is null.
     */
    fun onClick(view: View) {
        when(view.id) {
            R.id.btn_play -> {
                if (eventModel?.isPlay() == true) {
                    eventModel.onPause()
                } else {
                    eventModel?.onPlay()
                }
                setPlayButton()
            }
        }
    }

    /**
     * The button is hidden, keeping its space, only when useBottomPlayButton exists and is false;
     * a null flag or a null event model shows it. It shows the pause icon while playing and the
     * play icon otherwise.
     */
    fun setPlayButton() {
        if (binding.eventModel?.useBottomPlayButton != null && !binding.eventModel?.useBottomPlayButton?.get()!!) {
            binding.playButton.visibility = View.INVISIBLE
        } else {
            binding.playButton.visibility = View.VISIBLE
            ImageLoader.loadResource(
                binding.playButton,
                if (binding.eventModel?.isPlay() == true) R.drawable.cjlive_ic_player_pause
                else R.drawable.cjlive_ic_player_play
            )
        }
    }

    override fun enableFullScreenButton(isEnable: Boolean) {

    }
}
