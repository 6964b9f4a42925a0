package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.util.VideoUtil
import app.databinding.PlayerTypeAMiddlePlayButtonBinding
import java.util.HashMap

/**
 *  재생준비 버튼을 포함한 초기화를 하기 위해 부모 클래스인 BaseMiddleView를 구현한 클래스
 */
open class BasePlayerTypeMiddleInitView : BaseMiddleView {

    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    private val binding: PlayerTypeAMiddlePlayButtonBinding

    constructor(
        context: Context?,
        playerModel: VideoPlayerModel?,
        eventModel: VideoPlayerEventModel?,
        clickCodeMap: HashMap<String, String>?
    ) : super(context) {
        //플레이어 모델, 이벤트 모델, 클릭 코드 맵 저장
        this.playerModel = playerModel
        this.eventModel = eventModel
        this.clickCodeMap = clickCodeMap

        //View 초기화 및 View의 binding 객체 연결
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_player_type_a_middle_play_button,
            this,
            true
        )
        // Must run after inflation because it writes to binding views and sets their listeners.
        initSetting()
    }

    /**
     * 접근성 포커스를 Play버튼에 등록
     */
    override fun getFirstAccessibilityFocus(): View {
        return binding.playBtn
    }

    /**
     * 생성자에서 불러오는 각종 초기 설정
     */
    private fun initSetting() {
        // 자동재생이면서 사용자의 설정값이 자동 재생 가능일 경우는 버튼을 감춘다.

        // 어드민의 자동재생값 true
        // 단말의 자동재생값 true
        var visibilityFlag =
            VideoUtil.isAutoPlayAvailableSetting(context) && playerModel?.isAdminAutoPlay ?: false

        // The play button is hidden only when both the device setting and the admin flag allow
        // autoplay. A null playerModel counts as false, so the button shows.
        if (visibilityFlag) {
            binding.playButtonOverlay.visibility = View.GONE
            binding.playBtn.visibility = View.GONE

        } else {
            binding.playButtonOverlay.visibility = View.VISIBLE
            binding.playBtn.visibility = View.VISIBLE
        }

        // Mute precedence is playerModel.isMuteVideo, then eventModel.isMute, then false. The
        // volume is applied before the play click, so playback starts with that state.
        binding.playBtn.setOnClickListener { v ->
            val isMuted =
                playerModel?.isMuteVideo ?: (eventModel?.isMute?.get() ?: false)

            eventModel?.onVolumeChange(isMuted)

            eventModel?.onClickInitPlayButton()
        }

        // Taps on the area around the play button go to a separate handler and do not start
        // playback.
        binding.playButtonLayout.setOnClickListener { v ->
            eventModel?.onClickOutsideOfInitPlayButton()
        }
    }

}
