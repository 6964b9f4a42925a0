/*
 * Shows a live program's overlay: a broadcast-type flag on a tinted rounded badge, a countdown to
 * the broadcast end, and a checkbox that mutes or unmutes a video view handed in from outside.
 * setLiveInfo fills the badge from a SchedulePgmImageEntity and starts a one-second coroutine
 * countdown that writes into titleText. setVideoView supplies the player that both the checkbox
 * and the device volume listener act on. While attached to a window, the view listens on
 * EventBusManager for device mute and unmute actions. setLiveInfo must run before getEntity, and
 * before setSoundOnOff once a video view is set, because both read the lateinit entity.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmImageEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager
import com.velbenor.log.schedule.LogSchedulePgm

import app.databinding.ScheduleLiveInfoBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SchedulePgmLiveInfoView : ConstraintLayout, ScheduleMainView.PgmView {

    /**
     * Set only by setLiveInfo; reading it earlier through getEntity or setSoundOnOff throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var schedulePgmEntity: SchedulePgmImageEntity

    private val binding: ScheduleLiveInfoBinding

    /**
     * Non-null while a listener is held, and doubles as the guard against registering twice.
     */
    private var volumeReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * Supplied by setVideoView; while it is null, setSoundOnOff returns at once and volume events
     * change nothing.
     */
    private var videoView: CommonMediaVideoView? = null

    override fun getEntity(): BaseSchedulePgmEntity {
        return schedulePgmEntity
    }

    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    /**
     * Milliseconds left until endDateTime, counted down by the timer job.
     */
    private var gapTime: Long = 0
    /**
     * Taken from dispBdEndDtm and subtracted from the server-adjusted millisecond clock, so it is
     * read as epoch milliseconds.
     */
    private var endDateTime: Long = 0

    /**
     * The countdown coroutine runs in its own scope with no parent, so only stopTimer or a restart
     * in startTimer cancels it.
     */
    private var timerJob: Job? = null

    companion object {
        private val TAG = SchedulePgmLiveInfoView::class.java.simpleName
    }

    constructor(context: Context) : super(context) {
        // Inflates the layout and attaches it to this view; the two constructors differ only in
        // passing attrs to the superclass.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_live_info,
            this,
            true
        )

        // CompoundButton toggles itself before running the click listener, so setSoundOnOff reads
        // the new checked state; true marks the call as a user action for logging.
        binding.checkBox.setOnClickListener { setSoundOnOff(true) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_live_info,
            this,
            true
        )

        binding.checkBox.setOnClickListener { setSoundOnOff(true) }
    }

    /**
     * The listener is registered on attach and removed on detach, so a view off screen stops
     * reacting to volume events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerVolumeReceiver()
    }

    override fun onDetachedFromWindow() {
        unregisterVolumeReceiver()
        super.onDetachedFromWindow()
    }

    private fun registerVolumeReceiver() {
        try {
            // Skips registration when a listener is already held, so repeated attaches do not add
            // a second one.
            if(volumeReceiver == null) {
                val receiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(eventBusData: EventBusData) {
                        when(eventBusData.action) {
                            "device_volume_mute" -> {
                                videoView?.setVideoMute(true)
                            }
                            "device_volume_unmute" -> {
                                // Unmuting applies only when the view's lifecycle owner is at
                                // least resumed; with no owner found, the event is ignored.
                                ViewTreeLifecycleOwner.get(this@SchedulePgmLiveInfoView)?.run {
                                    if(this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        // While the PIP player or the mini PIP player is playing,
                                        // this video's mute state is left as it is.
                                        if(PipManager.isPlayingVideo()) {
                                            // 무음처리하지않음
                                        } else {
                                            if(LiveShowMiniPIPManager.getInstance().isPlaying()) {
                                                // 무음처리하지않음
                                            } else {
                                                videoView?.setVideoMute(false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                volumeReceiver = receiver

                val eventBusActions = listOf(
                    "device_volume_mute",
                    "device_volume_unmute"
                )

                // Subscribes to just the two actions handled above; any exception thrown here is
                // swallowed without logging.
                EventBusManager.getInstance().register(receiver, eventBusActions)
            }
        } catch (e: Exception) {
        }
    }

    private fun unregisterVolumeReceiver() {
        // Clearing the field lets the next attach register again.
        volumeReceiver?.run {
            EventBusManager.getInstance().unregister(this)
            volumeReceiver = null
        }
    }

    /**
     * Stores the entity and logging context. It then either hides the flag and stops the countdown
     * when broadType is null, or styles the badge and restarts the countdown.
     */
    fun setLiveInfo(info: SchedulePgmImageEntity, homeTabId: String?, landingStack: Boolean?) {
        this.schedulePgmEntity = info
        this.homeTabId = homeTabId
        this.landingStack = landingStack

        if(info.broadType == null) {
            binding.ivChannel.visibility = View.GONE
            stopTimer()
        } else {
            binding.ivChannel.visibility = View.VISIBLE

            val color: Int
            val resId: Int
            // Holds a dimension resource id, resolved to pixels in settingChannelUI.
            val height: Int
            // broadType is a string compared with each BroadcastType's toString. MLC gets
            // color1_1, flag_shocklive and size_45dp, TV and PLUS get size_52dp, and an
            // unrecognised value falls back to the TV styling.
            if (info.broadType == BaseSchedulePgmEntity.BroadcastType.TV.toString()) {
                color = ContextCompat.getColor(context, R.color.color3_20)
                resId = R.raw.common_flag_tv_equal
                height = R.dimen.size_52dp
            } else if (info.broadType == BaseSchedulePgmEntity.BroadcastType.PLUS.toString()) {
                color = ContextCompat.getColor(context, R.color.color3_21)
                resId = R.raw.common_flag_tvplus_equal
                height = R.dimen.size_52dp
            } else if (info.broadType == BaseSchedulePgmEntity.BroadcastType.MLC.toString()) {
                color = ContextCompat.getColor(context, R.color.color1_1)
                resId = R.raw.flag_shocklive
                height = R.dimen.size_45dp
            } else {
                color = ContextCompat.getColor(context, R.color.color3_20)
                resId = R.raw.common_flag_tv_equal
                height = R.dimen.size_52dp
            }

            ViewUtil.setRoundView(
                context, binding.frameLayout, color,
                resources.getDimension(R.dimen.size_13dp).toInt()
            )
            ImageLoadBuilder.getInstance(binding.ivChannel)
                .setResId(resId)
                .setDefaultImgRes(0)
                .load()

            settingChannelUI(height)

            endDateTime = info.dispBdEndDtm
            // Restarting cancels any earlier countdown, so reusing the view for another program
            // leaves only one job running.
            startTimer()
        }

    }

    /**
     * Null or empty text hides the title; otherwise it is shown. While the countdown runs, its
     * next tick overwrites this text.
     */
    fun setRemainTime(remainTime: String?) {
        if(remainTime == null || remainTime.isEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = remainTime
        }
    }

    private fun setDescription() {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.checkBox.contentDescription =
                    resources.getString(R.string.video_des_mute_enable)
            } else {
                binding.checkBox.contentDescription =
                    resources.getString(R.string.video_des_mute_disable)
            }
        }
    }

    /**
     * The mute state mirrors the checkbox. An analytics event carrying the live state between
     * dispBdStrDtm and dispBdEndDtm is sent only when isUserAction is true.
     */
    fun setSoundOnOff(isUserAction: Boolean) {
        val videoView = videoView ?: return

        val isMute = binding.checkBox.isChecked
        videoView.setVideoMute(isMute)

        val liveManager = ScheduleLiveManager.getInstance(context)
        val liveType = liveManager.checkLiveState(
            schedulePgmEntity.dispBdStrDtm,
            schedulePgmEntity.dispBdEndDtm
        )

        if (isUserAction) {
            if (isMute) {
                LogSchedulePgm(
                    schedulePgmEntity,
                    liveType,
                    homeTabId,
                    landingStack
                ).sendSoundGA("동영상|소리끄기")
            } else {
                LogSchedulePgm(
                    schedulePgmEntity,
                    liveType,
                    homeTabId,
                    landingStack
                ).sendSoundGA("동영상|소리켜기")
            }
        }
    }

    /**
     * The value passed as height resolves to pixels and becomes the flag image's width; the title
     * is made visible here even if setRemainTime hid it.
     */
    private fun settingChannelUI(height: Int) {
        ViewUtil.setRoundView(
            context,
            binding.liveLayout,
            ContextCompat.getColor(context, R.color.color2_2_a35),
            13
        )

        binding.titleText.visibility = View.VISIBLE

        binding.ivChannel.layoutParams = binding.ivChannel.layoutParams.apply {
            width = resources.getDimension(height).toInt()
        }
    }

    fun setVideoView(videoView: CommonMediaVideoView) {
        this.videoView = videoView
        // Binds the player's event model into the layout's data binding.
        binding.setPlayerEvent(videoView.getEventModel())
    }

    fun startTimer() {
        // Recomputed from the server-adjusted clock on each call rather than continuing an earlier
        // countdown.
        gapTime = endDateTime - CommonUtil.getFixedTimeMillisWithServer(context)

        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // Each pass shows the formatted remaining time, then waits one second. Example: 2500
            // ms shows 2500, then 1500, then 500 clamped to 0, then drops to -1000 and ends. An
            // end time already past shows 0 once.
            do {
                //마지막초일때 0초가 넘지않도록 처리
                if (gapTime < 1000) {
                    gapTime = 0
                }

                val time = ConvertUtil.getMsToString(gapTime)
                binding.titleText.text = time

                gapTime -= 1000

                delay(1000)
            }while(gapTime >= 0)
        }
    }

    fun stopTimer() {
        // A second call finds a null job and does nothing; clearing the field lets startTimer
        // begin fresh.
        timerJob?.cancel()
        timerJob = null
    }
}
