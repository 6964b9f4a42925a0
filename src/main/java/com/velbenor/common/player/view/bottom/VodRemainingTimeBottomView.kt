/*
 * Builds the VOD bottom bar: a remaining-time label, a mute checkbox and a full-screen toggle. The
 * constructor inflates the layout and picks the full-screen icon from the current screen state. It
 * then subscribes to playerModel.remainTime so every change reformats the label, and attaches the
 * checkbox accessibility listener. Clicks from the layout arrive in onClick, which sorts them by
 * view id into full-screen or mute handling. Both branches forward to the shared event model, then
 * log.
 */
package com.velbenor.common.player.view.bottom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.common.player.LogVideo
import app.databinding.VodRemainingTimeBottomBinding
import java.util.HashMap

/**
 *  남은 시청시간 뷰 Layout 클래스
 */
class VodRemainingTimeBottomView : BaseBottomView {

    //View의 View Binder 객체
    private val binding: VodRemainingTimeBottomBinding

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val mContext: Context

    constructor(
        mContext: Context,
        playerModel: VideoPlayerModel?,
        eventModel: VideoPlayerEventModel?,
        clickCodeMap: HashMap<String, String>?
    ) : super(mContext) {
        this.mContext = mContext
        this.playerModel = playerModel
        this.eventModel = eventModel
        this.clickCodeMap = clickCodeMap

        // The fields must be assigned before this point, because the calls below read eventModel,
        // playerModel and mContext.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.player_view_vod_remaining_time_bottom,
            this,
            true
        )

        //View와 View의 binding 객체, event객체 연결
        binding.bottomView = this
        binding.eventModel = eventModel

        // Outside full screen the button offers to enlarge (upscale icon); in full screen it
        // offers to shrink (downscale icon).
        enableFullScreenButton(!VideoUtil.isFullScreen(mContext))

        // The observer is registered after inflation because its callback writes into
        // binding.elapsedText.
        setRemainingTimeObserver()
        setDescription()
    }

    /**
     * 접근성 Description 설정
     */
    private fun setDescription() {
        binding.run {
            muteCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) binding.muteCheckBox.contentDescription = mContext.resources.getString(R.string.video_des_mute_enable)
                else binding.muteCheckBox.contentDescription = mContext.resources.getString(R.string.video_des_mute_disable)
            }
        }
    }

    /**
     * 시청남은시간 변경 인식 설정
     */
    private fun setRemainingTimeObserver() {
        // Without a remainTime observable nothing subscribes, so the label changes only through
        // direct calls to setRemainingTime.
        if (playerModel == null || playerModel.remainTime == null) return

        playerModel.remainTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Re-reads the observable on each change instead of using the sender, then falls
                // back to 0, which shows "00:00:00".
                val remainTime = playerModel?.remainTime

                setRemainingTime(if (playerModel == null || remainTime == null) 0 else remainTime.get())
            }
        })
    }

    /**
     * Only the drawable changes; the button stays clickable either way. Being an override, it can
     * also be called through BaseBottomView references.
     */
    override fun enableFullScreenButton(isEnable: Boolean) {
        var fullScreenEnableIcon: Drawable? = null

        if (isEnable) {
            fullScreenEnableIcon = ContextCompat.getDrawable(mContext, R.drawable.bt_video_upscale)

        } else {
            fullScreenEnableIcon = ContextCompat.getDrawable(mContext, R.drawable.bt_video_downscale)
        }

        binding.closeButton.setImageDrawable(fullScreenEnableIcon)
    }

    fun getBinding(): VodRemainingTimeBottomBinding {
        return binding
    }

    /**
     * 뷰 클릭시 호출
     */
    fun onClick(view: View) {
        val id = view.id

        // The layout routes both buttons to this single handler, so each new clickable view needs
        // its own id branch here.
        if (id == R.id.player_full_screen_btn) {
            // The full-screen change is left to the event model; the icon here is updated only
            // when enableFullScreenButton is called again.
            if (eventModel != null) eventModel.onClickFullScreen()

            LogVideo.getInstance()
                .sendToggleFullScreenLiveLogAndGA(mContext, playerModel, clickCodeMap)

        } else if (id == R.id.player_mute_button) {
            val muted = binding.muteCheckBox.isChecked

            // Unlike the full-screen branch, the mute branch still logs when eventModel is null,
            // even though the mute state was not applied.
            if (eventModel != null) {
                eventModel.setIsMute(muted)
                eventModel.onControllerAutoHideTimer(eventModel.isPlay)
            }

            LogVideo.getInstance()
                .sendToggleMuteLiveLogAndGA(muted, mContext, playerModel, clickCodeMap)
        }
    }

    /**
     * 설정된 남은시간을 View에 반영
     */
    fun setRemainingTime(remainingTime: Long) {
        // Zero and negative values skip the formatter; for example, -5 and 0 both display
        // "00:00:00".
        if (remainingTime <= 0) {
            binding.elapsedText.text = "00:00:00"

        } else {
            // Positive values are passed to ConvertUtil with the pattern "HH:mm:ss", and whatever
            // string it returns is shown as is.
            val time = ConvertUtil.getLongDateToStringTimeZone(remainingTime, "HH:mm:ss")

            binding.elapsedText.text = time
        }
    }

}
