/*
 * Turns player listener callbacks into UI states on a PlayerUiRender. Each event renders one
 * PlayerUiState, completion and errors then notify the renderer, and size changes are passed
 * through unchanged.
 */
package com.velbenor.common.video.view.bridge

import com.velbenor.cjmall.common.player.player.CommonIVSPlayer
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.interfaces.PlayerUiRender

class PlayerUiBridge(
    private val uiRender: PlayerUiRender
) : PlayerInterface.CommonPlayerListener {

    override fun onPlayState() {

        uiRender.renderState(PlayerUiState.PLAY)
    }

    override fun onPauseState() {

        // A pause on an IVS player is shown as IDLE; every other player type shows PAUSE.
        if (uiRender.playerBehavior is CommonIVSPlayer) {
            uiRender.renderState(PlayerUiState.IDLE)
        } else {
            uiRender.renderState(PlayerUiState.PAUSE)
        }

    }

    override fun onCompleteState() {
        uiRender.renderState(PlayerUiState.STOP)
        uiRender.completeVideo()
    }

    override fun onErrorState(videoErrorType: PlayerInterface.VideoErrorType?, error: java.lang.Exception?) {
        uiRender.renderState(PlayerUiState.ERROR)
        // Only the exception message reaches the renderer (null without an exception); the error
        // type is not used.
        uiRender.errorVideo(error?.message)
    }

    override fun onBufferingState(isReBuffer: Boolean) {
        // First buffering and rebuffering look the same, because isReBuffer is not read.
        uiRender.renderState(PlayerUiState.LOADING)
    }

    override fun onRenderedFirstFrame() {
        uiRender.renderState(PlayerUiState.PLAY)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        uiRender.onVideoSizeChanged(width, height)
    }

    override fun onVideoFormatSize(width: Int, height: Int) {
        uiRender.onVideoFormatSize(width, height)
    }

}
