package com.velbenor.cjmall.mlc.common.model

import java.util.ArrayList

class MLCDetailModel {
    var liveDetailInfo: MobileLivePgmDetailInfo? = null
    var vodInfo: VodInfo? = null

    var linkInfoList: ArrayList<MlcLinkInfo>? = null
    var actionInfoList: ArrayList<UserActionInfo>? = null
    var itemInfoList: ArrayList<MLCItemEntity>? = null
    var eventInfoList: ArrayList<EventInfo>? = null
    var brandInfo: BrandInfo? = null
    var alertInfoList: ArrayList<AlertInfo>? = null // 프로그램 상태 정보

    /**
     * Defaults to false, so a newly built model is never treated as a refresh unless this is set.
     */
    var isRefresh: Boolean = false

    companion object {

        /** 프로그램 상태 정보 **/
        const val ALERT_TYPE_STREAM_CHANGE = "STREAM_CHANGE" // 라이브 방송의 송출 URL 변경 발생
        const val ALERT_TYPE_FINISH = "FINISH"  // 라이브 방송 종료

        /** 방송 상태 **/

        const val LIVE = "L" // 방송타입: L - 라이브
        const val SCHEDULE = "S" // 방송타입: S - 편성표, 테마샵
        const val DONE = "D" // 방송타입: D - 방송 마감, VOD


        const val REDIRECT = "R" // 방송타입: R - REDIRECT (타 메인 탭 이동필요시)

        /** 링크 버튼 타입 **/
        const val LINK_BUTTON_TYPE_TEXT = "T"
        const val LINK_BUTTON_TYPE_IMAGE = "I"

        /** 라이브 UI 화면 타입 **/
        const val SCREEN_TYPE_LANDSCAPE = "L" // L: 가로모드
        /**
         * "L" matches LIVE's code, so compare screen-type and broadcast-type values only within
         * their own field.
         */
        const val SCREEN_TYPE_PORTRAIT = "P" // P: 세로모드
    }
}
