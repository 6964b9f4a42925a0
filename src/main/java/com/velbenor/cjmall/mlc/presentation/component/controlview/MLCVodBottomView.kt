/*
 * Provides the VOD bottom controls: a seek bar, current and total time, play or pause, and speed.
 * The constructor inflates the layout, binds itself and eventModel, attaches the seek listener,
 * and sets the initial icon and time text. It then observes playerModel.durationTime so the total
 * time and the seek bar's max refresh when the duration changes. Seek bar values are milliseconds,
 * with max equal to the duration, so progress maps straight to the time text. User drags are
 * forwarded to eventModel, and the remaining-time interval is paused while a drag is in progress.
 */
package com.velbenor.cjmall.mlc.presentation.component.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.databinding.PlayerViewMobileLiveVodBottomBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.bottom.BaseBottomView
import java.util.concurrent.TimeUnit

/**
 * 모바일라이브 vod bottom 뷰
 */
internal class MLCVodBottomView(private val mContext: Context,
                                private val playerModel: VideoPlayerModel?,
                                private val eventModel: VideoPlayerEventModel?,
                                private val clickCodeMap: HashMap<String, String>?) : BaseBottomView(mContext) {

    private var binding: PlayerViewMobileLiveVodBottomBinding

    /**
     * onProgressChanged fires for both code and user changes, so the time text always follows the
     * bar, but onSeek is sent only for user changes.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            // seek bar 드래그시 현재 진행속도를 바꾸기 위해서는 해당 로직이 필요함
            setPlayedTime(progress)

            if (fromUser) {
                eventModel?.onSeek(progress)
            }
        }

        // Starting and stopping a drag bracket it: the remaining-time interval is switched off at
        // the start and back on at the end.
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
                com.velbenor.AppResources.layout.player_view_mobile_live_vod_bottom,
                this,
                true
        )

        binding.bottomView = this
        binding.playerEventModel = eventModel

        binding.seekBarProgress.setOnSeekBarChangeListener(seekBarChangeListener)

        // 풀스크린 버튼 처리
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))

        setPlayButton()

        // Starts from the event model's current progress, or 0 when it is missing.
        setPlayedTime(binding.playerEventModel?.progress?.get() ?: 0)
        setTotalTime()

        setDurationObserver()
    }

    private fun setDurationObserver() {
        // Registered once per instance at construction; nothing happens when playerModel is null.
        playerModel?.durationTime?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setTotalTime()
            }
        })
    }

    private fun setPlayedTime(progress: Int) {
        // Negative progress leaves the text unchanged, and so does a null playerModel.
        if (progress < 0) return

        playerModel?.let {
            // 현재 진행시간 표시
            val durationTime = it.durationTime.get()
            // Whether hours are shown depends on the total duration, not on progress, so the
            // format stays steady. For example, a duration of 3,900,000 ms gives 1 hour, so a
            // progress of 65,000 is formatted with hours.
            val hours = TimeUnit.MILLISECONDS.toHours(durationTime)
            if (hours > 0) {
                binding.textCurrentTime.text = ConvertUtil.milsecToTimeFormat(progress.toString(), true)
            } else {
                binding.textCurrentTime.text = ConvertUtil.milsecToTimeFormat(progress.toString(), false)
            }
        }
    }

    private fun setTotalTime() {

        try {
            // 전체 재생시간 표시
            val durationTime = playerModel?.durationTime?.get() ?: 0L
            // A null duration becomes 0. max is set before formatting, so it keeps the new value
            // even if the formatting below throws.
            binding.seekBarProgress.max = durationTime.toInt()
            binding.textTotalTime.text = ConvertUtil.getLongDateToStringTimeZone(durationTime, CommonUtil.getTimeFormat(durationTime))

        } catch (e: Exception) {
            // Any formatting failure shows the text "00:00".
            binding.textTotalTime.text = "00:00";
        }

    }

    fun onClick(view: View) {
        when (view.id) {
            com.velbenor.AppResources.id.btn_play -> {
                // After the toggle, setPlayButton reads isPlay() again to choose the icon.
                if (eventModel?.isPlay() == true) eventModel?.onPause() else eventModel?.onPlay()
                setPlayButton()
            }
            com.velbenor.AppResources.id.video_speed -> {

                eventModel?.increaseVideoSpeed()
            }
        }
    }

    fun setPlayButton() {
        // Using != false treats a missing event model or property as show. INVISIBLE keeps the
        // button's space in the layout.
        if (binding.playerEventModel?.useBottomPlayButton?.get() != false) {
            binding.buttonPlay.visibility = VISIBLE

            val playIcon = if (binding.playerEventModel?.isPlay() == true) {
                com.velbenor.AppResources.drawable.cjlive_ic_player_pause
            } else {
                com.velbenor.AppResources.drawable.cjlive_ic_player_play
            }
            ImageLoader.loadResource(binding.buttonPlay, playIcon)
        } else {
            binding.buttonPlay.visibility = INVISIBLE
        }
    }


    /**
     * Left empty, so the call in init has no effect.
     */
    override fun enableFullScreenButton(isEnable: Boolean) {
        // 아무 동작도 하지 않음
    }


}
