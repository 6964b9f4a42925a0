/*
 * Shows the loading progress overlay in the middle of the player and handles no clicks itself. The
 * constructor stores the context and models, then init() inflates the layout and exposes this view
 * to it as `loadingView`. getFirstAccessibilityFocus hands the progress bar to callers of
 * BaseMiddleView that ask which view should get accessibility focus first.
 */
package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import app.databinding.PlayerTypeAMiddleLoadingBinding
import java.util.HashMap

/**
 *  로딩바 뷰 BaseMiddleView 클래스
 */
class PlayerTypeAMiddleLoadingView : BaseMiddleView {

    //플레이어 모델, 이벤트 모델, 클릭 코드 맵
    private val playerModel: VideoPlayerModel?
    private val eventModel: VideoPlayerEventModel?
    private val clickCodeMap: HashMap<String, String>?

    //뷰 Context
    private val viewContext: Context?

    //View의 View Binder 객체
    private lateinit var binding: PlayerTypeAMiddleLoadingBinding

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

        // init() must run after the fields are set; until then the lateinit binding throws if any
        // member reads it.
        init()
    }

    /**
     * View 초기화 및 View의 binding 객체 연결
     */
    private fun init() {
        // Inflates with the View's own context, and attachToRoot true adds the layout as this
        // view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_player_type_a_middle_loading,
            this,
            true
        )
        binding.loadingView = this
    }

    /**
     * 접근성 포커스를 로딩 프로그레스바에 등록
     */
    override fun getFirstAccessibilityFocus(): View {
        // Relies on init() having run in the constructor; the lateinit binding is always set by
        // then.
        return binding.progressbar
    }

}
