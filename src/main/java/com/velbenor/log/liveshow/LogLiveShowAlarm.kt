package com.velbenor.log.liveshow

/**
 * 라이브쇼/라이브쇼 - 예고편 - 프로그램 - 알람
 */
interface LogLiveShowAlarm {
    /**
     * Implementations may send nothing. LogLiveShowTheme leaves both empty.
     */
    fun sendClickAlarmOn()
    fun sendClickAlarmOff()
}
