package com.velbenor.log.liveshow

/**
 * 라이브쇼 - 테마 라이브, 예고편
 * 썸네일
 */
interface LogLiveShowThumbnail : LogLiveShowAlarm {
    /**
     * 페이지 이동 : 테마영상, 예고편
     */
    fun sendMovePageBroadcast(admin7depthSeq: String?, programCode: String?, programName: String?)
}
