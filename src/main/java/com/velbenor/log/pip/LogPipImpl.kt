package com.velbenor.log.pip

/**
 * Click events a PIP logger sends alongside the player-view logs.
 */
interface LogPipImpl {
    /**
     * 상세 페이지 이동
     */
    fun sendMoveDetailEvent()

    /**
     * X 버튼 클릭 닫기
     */
    fun sendClickCloseButtonEvent()
}
