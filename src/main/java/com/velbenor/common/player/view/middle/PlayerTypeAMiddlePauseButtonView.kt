package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import app.databinding.PlayerTypeAMiddlePauseButtonBinding
import java.util.HashMap

/**
 *  일시정지 버튼 뷰 클래스
 */
class PlayerTypeAMiddlePauseButtonView : BaseMiddleView {

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val viewContext: Context?

    //View의 View Binder 객체
    private lateinit var binding: PlayerTypeAMiddlePauseButtonBinding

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

        // init runs after the fields are assigned, because onClickPause uses eventModel.
        init()
    }

    /**
     * View 초기화 및 View의 binding 객체 연결
     */
    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_player_type_a_middle_pause_button, this, true)
        // The layout's click binding calls onClickPause through this reference, so it must be set
        // after inflation.
        binding.pauseButtonView = this
    }

    /**
     * 접근성 포커스를 일시정지버튼에 등록
     */
    override fun getFirstAccessibilityFocus(): View? {
        // Screen readers start on the pause button, the main control of this view.
        return binding.pauseButton
    }

    /**
     * 일시정지 버튼 클릭시 호출
     */
    fun onClickPause(view: View) {
        // Does nothing when eventModel is null. The view argument is not used.
        eventModel?.onPause()
    }

}
