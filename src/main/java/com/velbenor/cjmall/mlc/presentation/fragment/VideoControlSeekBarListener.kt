/*
 * Implements the player's seek bar callbacks with empty bodies, so tracking and seek events are
 * received and ignored.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.common.player.playerinterface.PlayerInterface

/**
 * 비디오 컨트롤러 SeekBar 리스너
 */
class VideoControlSeekBarListener : PlayerInterface.VideoControlSeekBarChangeListener {
    
    override fun onStartTrackingTouch(second: Int) {
    }

    override fun onStopTrackingTouch(second: Int) {
    }

    override fun seek(second: Int) {
    }
}
