package com.velbenor.cjmall.liveshowtab.constants

class LiveShowConstants {
    companion object {
        //라이브 상태 코드  (방송 : m, 방송 예정 : s, 리플레이 : r, vod 전환 : d)
        //"L" : 방송중, S : 방송예정 , "R" : 리플레이, "D" : VOD 전환
        const val BROADCAST_TYPE_CODE_LIVE = "M"
        /**
         * Live has two distinct values, "M" above and "L" here; they never compare equal.
         */
        const val BROADCAST_TYPE_LIVE = "L"
        const val BROADCAST_TYPE_NOTICE = "S"
        const val BROADCAST_TYPE_CODE_REPLAY = "R"
        const val BROADCAST_TYPE_VOD = "D"
    }
}
