/*
 * Implements the player's seek-bar listener with empty bodies, so start-touch, seek and stop-touch
 * events are all ignored.
 */
package com.velbenor.cjmall.mlc.main.fragment

import com.velbenor.common.player.playerinterface.PlayerInterface

class VideoControlSeekBarChangeListenerImpl : PlayerInterface.VideoControlSeekBarChangeListener {
    override fun onStartTrackingTouch(progress: Int) {}
    override fun seek(progress: Int) {}
    override fun onStopTrackingTouch(progress: Int) {}
}
