/*
 * Shows the player's error overlay with a message and passes any click on it to the event model's
 * error handler. The constructor stores the context and models, then init() inflates the layout
 * and exposes this view to it as `view`. That binding lets the layout call onClick.
 * getFirstAccessibilityFocus points accessibility at the error message.
 */
package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import app.databinding.PlayerMiddleErrorBinding
import java.util.HashMap

/**
 *  플레이어 에러 뷰
 */
class PlayerTypeAMiddleErrorView : BaseMiddleView {

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val viewContext: Context?

    //View의 View Binder 객체
    private lateinit var binding: PlayerMiddleErrorBinding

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

        // init() runs after the fields are set, so binding is assigned before any other member
        // reads it.
        init()
    }

    /**
     * View 초기화 및 View의 binding 객체 연결
     */
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewContext),
            R.layout.view_player_type_a_middle_error,
            this,
            true
        )
        // Without this assignment, the layout's click expressions would have no object to call
        // onClick on.
        binding.view = this
    }

    /**
     * View 클릭시 호출
     */
    fun onClick(view: View) {
        // Every click routed here is treated the same, whichever view raised it; when eventModel
        // is null the click does nothing.
        eventModel?.onError()
    }

    /**
     * 접근성 포커스를 "메시지" 에 등록
     */
    override fun getFirstAccessibilityFocus(): View {
        return binding.tvErrorMsg
    }

}
