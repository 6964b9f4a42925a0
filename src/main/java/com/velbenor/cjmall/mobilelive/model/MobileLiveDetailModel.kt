/*
 * Holds the current and next ProgramInfo, plus the raw status codes that getMobileLiveStatus maps
 * to MobileLiveStatus.
 */
package com.velbenor.cjmall.mobilelive.model

class MobileLiveDetailModel {

    /**
     * getMobileLiveStatus matches status codes "1" to "4" exactly, and any other code maps to
     * null.
     */
    companion object {
        const val LIVE = "L"
        const val VOD = "V"

        // 라이브 상태 설정값
        const val LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE = "1"  // 방송국대기중
        const val LIVE_STATUS_REFRESH_FOR_NEXT_LIVE = "2"        // 다음회차방송준비중
        const val LIVE_STATUS_FINISH_LIVE = "3"                  // 방송종료
        const val LIVE_STATUS_LIVE_ON_AIR = "4"                  // 생방중
    }

    /**
     * Both programs start null and can only be set inside the class, so callers must null-check
     * them.
     */
    var nowProgramInfo: ProgramInfo? = null
        private set

    var nextProgramInfo: ProgramInfo? = null
        private set
}
