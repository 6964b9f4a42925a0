package com.velbenor.common.video.view.interfaces

import com.velbenor.common.player.playerinterface.PlayerInterface

/**
 * bindPlayer clears the surface by default, so callers must pass false to avoid that.
 */
interface VideoPlayerBinder {
    /**
     * PlayBehavior binding 함수
     *
     */
    fun bindPlayer(player: PlayerInterface.PlayerBehavior?, clearSurface: Boolean = true)

    /**
     * PlayBehavior unbinding 함수
     */
    fun unbindPlayer()

    /**
     * PlayerBehavior 을 가져오기 위한 함수
     */
    fun getPlayer() : PlayerInterface.PlayerBehavior?
}
