package com.velbenor.common.video.view.interfaces

/**
 * Starting a monitor twice must not register its listener twice.
 */
interface PlayerMonitor {
    /**
     * 모니터링 시작
     */
    fun startMonitor()

    /**
     * 모니터링 중지
     */
    fun stopMonitor()
}
