package com.velbenor.common.pip.liveshow.overlay.windowmanager.bridge

/**
 * attachPipWindow comes first, then any number of updates, then detachPipWindow.
 */
interface PipWindowBridge {
    /**
     * 최초 열기
     */
    fun attachPipWindow()

    /**
     * PIP 닫기
     */
    fun detachPipWindow()

    /**
     * PIP 위치 이동/사이즈 업데이트
     */
    fun updatePipWindow(deltaX: Int, deltaY: Int)

}
