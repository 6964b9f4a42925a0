package com.velbenor.cjmall.mobilelive.legacy.model

class MobileLiveDetailModel {

    val nowProgramInfo: ProgramInfo? = null //현재 방송중인 프로그램 정보
    val nextProgramInfo: ProgramInfo? = null // 다음 방송 프로그램 정보

    companion object {
        /**
         * LIVE and VOD are kind codes, separate from the numeric status codes below.
         */
        const val LIVE = "L"
        const val VOD = "V"

        /* 현재 방송중인 LIVE 프로그램인 경우 */
        const val LIVE_STATUS_LIVE_ON_AIR = "4"

        /* 현재 LIVE 프로그램 방송 종료 또는 시작 전인 경우, LIVE 프로그램 정보가 API 내에 존재하지 않는 경우 */
        const val LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE = "1"

        /* 다음 LIVE 프로그램 정보로 갱신이 필요한 경우 */
        const val LIVE_STATUS_REFRESH_FOR_NEXT_LIVE = "2"

        /* LIVE 프로그램 방송이 종료된 경우 */
        const val LIVE_STATUS_FINISH_LIVE = "3"

    }
}

/**
 * Maps a raw status code to MobileLiveStatus, e.g. "4" gives LIVE_STATUS_LIVE_ON_AIR. Null, empty
 * or unknown codes return null.
 */
fun String?.getMobileLiveStatus(): MobileLiveStatus? {
    if (this.isNullOrEmpty()) return null

    return when (this) {
        MobileLiveDetailModel.LIVE_STATUS_LIVE_ON_AIR -> MobileLiveStatus.LIVE_STATUS_LIVE_ON_AIR
        MobileLiveDetailModel.LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE -> MobileLiveStatus.LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE
        MobileLiveDetailModel.LIVE_STATUS_REFRESH_FOR_NEXT_LIVE -> MobileLiveStatus.LIVE_STATUS_REFRESH_FOR_NEXT_LIVE
        MobileLiveDetailModel.LIVE_STATUS_FINISH_LIVE -> MobileLiveStatus.LIVE_STATUS_FINISH_LIVE
        else -> null
    }
}
