/*
 * Shows the mute toggle in the player's bottom bar and reports each mute change to the player's
 * event model and to logging. The constructor stores the models, then init() inflates the layout
 * and binds this view and the event model into it. setDescription() then attaches a listener that
 * keeps the checkbox's accessibility text in step with its checked state. When the mute control is
 * clicked, onClickMute reads the checkbox state, pushes it to the event model, restarts the
 * controller auto-hide timer and sends the log.
 */
package com.velbenor.common.player.view.bottom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.log.common.player.LogVideo
import app.databinding.PlayerTypeABottomMuteBinding
import java.util.HashMap

/**
 *  음소거 버튼 Layout 뷰 클래스
 */
class PlayerTypeABottomMuteButtonView : BaseBottomView {

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val viewContext: Context?

    //View의 View Binder 객체
    private lateinit var binding: PlayerTypeABottomMuteBinding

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
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding is tied to that content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewContext),
            R.layout.view_player_type_a_bottom_mute,
            this,
            true
        )

        // Exposes this view to the layout's expressions, which is how a click in the layout can
        // reach onClickMute.
        binding.muteButtonView = this
        binding.eventModel = eventModel

        setDescription()
    }

    /**
     * 접근성 Description 설정
     */
    private fun setDescription() {
        // With no context, no listener is attached, so the description never follows later checked
        // changes.
        if (viewContext == null) return

        binding.run {
            muteCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) binding.muteCheckBox.contentDescription = viewContext.resources.getString(R.string.video_des_mute_enable)
                else binding.muteCheckBox.contentDescription = viewContext.resources.getString(R.string.video_des_mute_disable)
            }
        }
    }

    /**
     * 음소거 버튼 클릭시 호출
     */
    fun onClickMute(view: View) {
        // A null context stops the whole click, including the mute change on the event model, not
        // just the logging that needs it.
        if (viewContext == null) return

        // The checkbox's current checked state is the single source of the new mute value; it is
        // sent to the model and to the log.
        val muted = binding.muteCheckBox.isChecked

        eventModel?.setIsMute(muted)
        // The isPlay argument is read only when eventModel is non-null, because the safe call
        // skips the whole expression otherwise.
        eventModel?.onControllerAutoHideTimer(eventModel.isPlay)

        LogVideo.getInstance()
            .sendToggleMuteLiveLogAndGA(muted, viewContext, playerModel, clickCodeMap)
    }

}
