package com.velbenor.cjmall.liveshowtab.common.model

/**
 * Only liveShowList has a default. The two times must be given.
 */
data class LiveShowBroadcastListInfoModel (
        val liveShowList: ArrayList<LiveShowListModel>? = null,
        val nextScheStrDtm: String?, //다음시간표 시작 날짜
        val commScheEndDtm: String? //공통편성데이터(?) 마지막 타임 종료날짜
)
