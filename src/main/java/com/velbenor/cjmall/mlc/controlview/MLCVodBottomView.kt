/*
 * Bottom controls for a VOD player: a play/pause button, a seek bar and played and total time
 * labels. Seek bar events go to the event model, and only user drags are reported as seeks. The
 * remaining-time interval is stopped while the thumb is held and started again on release. The
 * init block wires the listener, draws the button, both time labels and the seek bar maximum, and
 * then watches durationTime so the maximum and total label follow later duration changes. Progress
 * and duration are milliseconds, as the time formatting treats them.
 */
package com.velbenor.cjmall.mlc.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.bottom.BaseBottomView
import app.databinding.MLCVodBottomBinding
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MLCVodBottomView(
    private val mContext: Context,
    private val playerModel: VideoPlayerModel?,
    private val eventModel: VideoPlayerEventModel?,
    private val clickCodeMap: HashMap<String, String>?)
    : BaseBottomView(mContext) {

    private var binding: MLCVodBottomBinding

    private val seekBarChangeListener = object: SeekBar.OnSeekBarChangeListener {
        // Runs for progress changes made in code as well, so the played label follows playback,
        // and only fromUser changes are sent to onSeek.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            setPlayedTime(progress)
            if (fromUser) {
                eventModel?.onSeek(progress)
            }
        }

        // Remaining-time updates stay off for the whole drag and are switched back on in
        // onStopTrackingTouch.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            eventModel?.onStartSeekBarTrackingTouch(seekBar.progress)
            eventModel?.onSetRemainTimeInterval(false)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Both calls are skipped when there is no event model.
            eventModel?.let {
                it.onStopSeekBarTrackingTouch(seekBar.progress)
                it.onSetRemainTimeInterval(true)
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.player_view_mobile_live_vod_bottom, this, true)
        binding.handler = this
        binding.eventModel = eventModel

        binding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)

        // Passes true only when the player is not in full screen.
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))

        setPlayButton()
        // Starts from the event model's current progress, or 0 when there is no model or no
        // progress.
        val progress = binding.eventModel?.progress?.get() ?: 0
        setPlayedTime(progress)
        setTotalTime()

        setDurationObserver()
    }

    private fun setDurationObserver() {
        playerModel?.let {
            // Recomputes the seek bar maximum and the total label each time durationTime notifies
            // a change.
            it.durationTime?.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    setTotalTime()
                }
            })
        }
    }

    /**
     * Negative progress or a null player model leaves the label unchanged. toHours truncates, so a
     * duration of 5,400,000 ms gives 1 and the format includes hours, while 3,599,999 ms gives 0
     * and it does not.
     */
    private fun setPlayedTime(progress: Int) {
        if (progress >= 0) {
            playerModel?.let {
                if(TimeUnit.MILLISECONDS.toHours(it.durationTime.get()) > 0) {
                    binding.tvPlayedTime.text = ConvertUtil.milsecToTimeFormat(progress.toString(), true)
                } else {
                    binding.tvPlayedTime.text = ConvertUtil.milsecToTimeFormat(progress.toString(), false)
                }
            }
        }
    }

    /**
     * A missing duration counts as 0. If reading or formatting throws, only the label is reset to
     * 00:00, and the seek bar maximum may already have been set.
     */
    private fun setTotalTime() {
        try {
            val duration = playerModel?.durationTime?.get() ?: 0L
            binding.seekBar.max = duration.toInt()
            binding.tvTotalTime.text = ConvertUtil.getLongDateToStringTimeZone(duration, CommonUtil.getTimeFormat(duration))
        } catch (e: Exception) {
            binding.tvTotalTime.text = "00:00"
        }
    }

    /**
     * Chooses pause or play from isPlay, and then redraws the icon from isPlay as it stands after
     * that call.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_play -> {
                if (eventModel != null) {
                    if(eventModel.isPlay) {
                        eventModel.onPause()
                    } else {
                        eventModel.onPlay()

                    }
                }

                setPlayButton()
            }
        }
    }

    fun setPlayButton() {
        // The button is hidden only when an event model exists and its useBottomPlayButton is
        // non-null and false. A missing model or a missing flag keeps the button visible.
        val hidePlayButton = binding.eventModel != null && binding.eventModel?.useBottomPlayButton != null && !binding.eventModel?.useBottomPlayButton!!.get()
        if(!hidePlayButton) {
            binding.btnPlay.visibility = View.VISIBLE
            ImageLoader.loadResource(
                binding.btnPlay,
                if (binding.eventModel != null && binding.eventModel?.isPlay!!) R.drawable.cjlive_ic_player_pause else R.drawable.cjlive_ic_player_play
            )
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            binding.btnPlay.visibility = View.INVISIBLE
        }
    }

    override fun enableFullScreenButton(isEnable: Boolean) {

    }
}
