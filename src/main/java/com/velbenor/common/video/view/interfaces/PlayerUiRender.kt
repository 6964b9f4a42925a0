package com.velbenor.common.video.view.interfaces

import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.view.constants.PlayerUiState

/**
 * Implemented by the player view; ParentLifecycleMonitor calls redrawUi on resume, before playback
 * is restarted.
 */
interface PlayerUiRender {
    val playerBehavior: PlayerInterface.PlayerBehavior?

    /**
     * UI 상태 처리
     */
    fun renderState(uiState: PlayerUiState)

    /**
     * 정해진 UI에 따라 그리기
     */
    fun redrawUi()

    /**
     * 재생 종료 처리를 위한 메서드
     */
    fun completeVideo()

    /**
     * 에러 처리
     */
    fun errorVideo(errorMsg: String?)

    /**
     * 영상 크기 변경 처리
     */
    fun onVideoSizeChanged(width: Int, height: Int)

    /**
     * 영상 포맷 크기 처리
     */
    fun onVideoFormatSize(width: Int, height: Int)
}
