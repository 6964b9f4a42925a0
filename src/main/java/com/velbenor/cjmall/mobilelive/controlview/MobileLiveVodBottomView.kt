/*
 * Builds the bottom control bar for mobile live VOD: a seek bar with played-time and total-time
 * labels, plus a play/pause button when usePlayButton is set. Init inflates the layout, attaches
 * the seek listener, fills both labels and subscribes to durationTime, so the seek bar's max and
 * the total label follow the duration once it loads. Seek bar values are milliseconds of playback,
 * because max comes straight from durationTime. Drags go to the event model, and remaining-time
 * updates are paused while a touch is held.
 */
package com.velbenor.cjmall.mobilelive.controlview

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
    private val usePlayButton: Boolean,
    private val playerModel: VideoPlayerModel?,
    private val eventModel: VideoPlayerEventModel?,
    private val clickCodeMap: HashMap<String, String>?

) : BaseBottomView(mContext) {

    private lateinit var binding: MobileLiveVodBottomBinding

    /**
     * Every progress change refreshes the played label, but only changes made by the user are sent
     * as seeks, so progress set from code does not loop back into a seek.
     */
    private val seekBarChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setPlayedTime(progress)
                if (fromUser)
                    eventModel?.onSeek(progress)
            }

            // The remaining-time interval is switched off here and back on in onStopTrackingTouch,
            // so it is off only while the user holds the thumb.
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
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.player_view_mobile_live_vod_bottom,
            this,
            true
        )
        binding.d(this)
        binding.c(eventModel)
        binding.c.setOnSeekBarChangeListener(seekBarChangeListener)

        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))
        // With no event model the button starts with the play icon.
        setPlayButton(eventModel?.isPlay ?: false)
        setPlayedTime(0)
        setTotalTime()
        setDurationObserver()
    }

    override fun enableFullScreenButton(isEnable: Boolean) {

    }

    /**
     * Recomputes the total label and seek bar max on each change of durationTime.
     */
    private fun setDurationObserver() {
        playerModel?.durationTime?.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setTotalTime()
            }
        })
    }

    /**
     * The icon shows pause while playing and play while paused; without the button it is made
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private fun setPlayButton(isPlay: Boolean) {
        if (usePlayButton) {
            binding.a.visibility = VISIBLE

            val drawableId =
                if (isPlay) R.drawable.cjlive_ic_player_pause
                else R.drawable.cjlive_ic_player_play

            ImageLoader.loadResource(binding.a, drawableId)

        } else {
            binding.a.visibility = INVISIBLE
        }
    }

    /**
     * A negative value or a missing model leaves the label unchanged. The hour format is chosen
     * from the total duration, not the played time, so a video of 1 h 5 m shows its first 10
     * minutes in the hour format too.
     */
    private fun setPlayedTime(playedTime: Int) {
        if (playedTime >= 0 && playerModel != null) {
            val totalTime = playerModel.durationTime.get()
            if(TimeUnit.MILLISECONDS.toHours(totalTime) > 0L){
                binding.e.text =
                    ConvertUtil.milsecToTimeFormat(playedTime.toString(), true)
            }else{
                binding.e.text =
                    ConvertUtil.milsecToTimeFormat(playedTime.toString(), false)
            }
        }
    }

    /**
     * A missing model counts as 0 ms; any exception while converting shows "00:00" in the total
     * label instead.
     */
    private fun setTotalTime() {

        try {
            var totalTime = playerModel?.durationTime?.get() ?: 0L
            binding.c.max = totalTime.toInt()
            binding.f.text = ConvertUtil.getLongDateToStringTimeZone(
                totalTime,
                CommonUtil.getTimeFormat(totalTime)
            )
        } catch (e: Exception) {
            binding.f.text = "00:00"
        }
    }

    /**
     * The icon is set to the opposite of the isPlay value read before the toggle, without waiting
     * for the model to report the new state.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_play -> {
                val isPlay = eventModel?.isPlay ?: false
                if (isPlay)
                    eventModel?.onPause()
                else
                    eventModel?.onPlay()
                setPlayButton(!isPlay)
            }
            else -> {}
        }
    }

}
