/*
 * Converts the server's live status string into a MobileLiveStatus by comparing it with the four
 * codes in MobileLiveDetailModel.
 */
@file:JvmName("MobileLiveDetailModelKt")

package com.velbenor.cjmall.mobilelive.model

/**
 * 서버에서 오는 라이브방송상태(live_status)를 클라이언트에서 사용하는 상태값으로 변경한다.
 */
fun String?.getMobileLiveStatus(): MobileLiveStatus? {
    // Null and empty input both return null before any matching.
    if (this.isNullOrEmpty()) {
        return null
    }

    // Equality is exact, so "4" yields LIVE_STATUS_LIVE_ON_AIR, but " 4" or "04" falls through to
    // null.
    return when (this) {
        MobileLiveDetailModel.LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE -> {
            MobileLiveStatus.LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE
        }
        MobileLiveDetailModel.LIVE_STATUS_REFRESH_FOR_NEXT_LIVE -> {
            MobileLiveStatus.LIVE_STATUS_REFRESH_FOR_NEXT_LIVE
        }
        MobileLiveDetailModel.LIVE_STATUS_FINISH_LIVE -> {
            MobileLiveStatus.LIVE_STATUS_FINISH_LIVE
        }
        MobileLiveDetailModel.LIVE_STATUS_LIVE_ON_AIR -> {
            MobileLiveStatus.LIVE_STATUS_LIVE_ON_AIR
        }
        else -> {
            // Unknown codes also return null, the same result as a missing status.
            null
        }
    }
}
