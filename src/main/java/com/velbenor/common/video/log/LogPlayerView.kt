package com.velbenor.common.video.log

/**
 * Playback events a player view reports for logging.
 */
interface LogPlayerView {

    /**
     * 수동 플레이 여부
     * @param isManualPlay: 사용자가 직접 플레이 버튼을 누르면 isManualPlay = true로 보내고 이외의 경우 isManualPlay = false로 전송
     */
    fun sendPlayLog(isManualPlay: Boolean)
    fun sendPauseLog()
    fun sendStopLog()
    fun sendCompleteLog()
    fun sendErrorLog(errorMsg: String)
}
