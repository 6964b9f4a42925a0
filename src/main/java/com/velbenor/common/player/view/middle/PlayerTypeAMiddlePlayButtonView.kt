/*
 * Inflates a layout with a play button into this middle view and routes the button's click to the
 * event model. Constructor arguments are copied into fields before init() inflates, so the click
 * handler reads the stored eventModel. On each click, onVolumeChange receives the current mute
 * value, and then onPlay is called.
 */
package com.velbenor.common.player.view.middle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import app.databinding.PlayerTypeAMiddlePlayButtonBinding

class PlayerTypeAMiddlePlayButtonView(
    _context: Context?,
    playerModel: VideoPlayerModel?,
    eventModel: VideoPlayerEventModel?,
    clickCodeMap: HashMap<String, String>?
) : BaseMiddleView(_context) {

    private var _context: Context? = null

    private var eventModel: VideoPlayerEventModel? = null
    private var playerModel: VideoPlayerModel? = null
    private var clickCodeMap: HashMap<String, String>? = null

    private lateinit var binding: PlayerTypeAMiddlePlayButtonBinding

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the null initializers
     * above run first and are not overwritten after these assignments.
     */
    init {
        this._context = _context

        this.eventModel = eventModel
        this.playerModel = playerModel
        this.clickCodeMap = clickCodeMap

        init()
    }

    private fun init() {
        // Passing true for attachToParent makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_player_type_a_middle_play_button,
            this,
            true
        )

        binding.playButton.setOnClickListener {
            this.eventModel?.also {
                // If eventModel.isMute is null or holds null, true is passed.
                it.onVolumeChange(it.isMute?.get() ?: true)
            }
            this.eventModel?.onPlay()
        }

    }

    override fun getFirstAccessibilityFocus(): View {
        return binding.playButton
    }
}
