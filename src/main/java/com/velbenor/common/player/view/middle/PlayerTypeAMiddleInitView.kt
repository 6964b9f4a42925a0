/*
 * Shows the initial play button overlay before playback starts. init() inflates the layout and
 * wires click listeners in code, with no binding variables. A tap on the play button first
 * resolves the mute state and passes it to the event model, then requests playback. Taps on the
 * surrounding layout go to a separate event-model handler. Accessibility focus is placed on the
 * play button.
 */
package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import app.databinding.PlayerTypeAMiddlePlayButtonBinding
import java.util.HashMap

/**
 *  재생준비 버튼을 포함한 초기화를 하기 위해 부모 클래스인 BaseMiddleView를 구현한 클래스
 */
class PlayerTypeAMiddleInitView : BaseMiddleView {

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val viewContext: Context?

    //View의 View Binder 객체
    private lateinit var binding: PlayerTypeAMiddlePlayButtonBinding


    constructor(
        _context: Context?,
        playerModel: VideoPlayerModel?,
        eventModel: VideoPlayerEventModel?,
        clickCodeMap: HashMap<String, String>?
    ) : super(_context) {
        this.viewContext = _context
        this.playerModel = playerModel
        this.eventModel = eventModel
        this.clickCodeMap = clickCodeMap

        init()
    }

    /**
     * View 초기화 및 View의 binding 객체 연결
     */
    private fun init() {
        // Uses the View's own context, which is the one passed to super, rather than the stored
        // viewContext.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_player_type_a_middle_play_button,
            this,
            true
        )

        // Mute precedence is playerModel.isMuteVideo, then eventModel.isMute, then false; for
        // example, with a null playerModel and isMute true, true is used.
        binding.playBtn.setOnClickListener { v ->
            val isMuted = playerModel?.isMuteVideo ?: (eventModel?.isMute?.get() ?: false)

            // The volume state is passed on before the play request, so the event model already
            // has it when onClickInitPlayButton runs.
            eventModel?.onVolumeChange(isMuted)
            eventModel?.onClickInitPlayButton()
        }

        // Taps on the layout around the button are reported apart from taps on the button itself.
        binding.playButtonLayout.setOnClickListener { v ->
            eventModel?.onClickOutsideOfInitPlayButton()
        }
    }

    /**
     * 접근성 포커스를 Play버튼에 등록
     */
    override fun getFirstAccessibilityFocus(): View {
        return binding.playBtn
    }

}
