package com.velbenor.cjmall.mlc.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
/**
 * 모바일 라이브센터 상세정보 모델
 */
class MLCDetailModel {

    /** 라이브 or VOD 정보 */
    var liveDetailInfo: MobileLivePgmDetailInfo? = null
    /** 방송상품 정보 */
    var itemInfoList: ArrayList<MobileLiveItemModel>? = null
    /** 방송이벤트 정보 */
    var eventInfoList: ArrayList<EventInfo>? = null
    /** 알림메시지 정보 */
    var alertInfoList: ArrayList<AlertInfo>? = null
    /** 사용자액션 정보 */
    var actionInfoList: ArrayList<UserActionInfo>? = null
    /** 다시보기 정보 */
    var vodInfo: VodInfo? = null
    /** 갱신 여부 */
    var isRefresh: Boolean = false

    /**
     * Live status codes L, V, S, D and R share letters with the screen type codes, so "L" means
     * live or landscape depending on the field. Compare each code only against constants from its
     * own group.
     */
    companion object {
        // 라이브 여부 - 라이브
        const val LIVE = "L"
        // 라이브 여부 - VOD
        const val VOD = "V"
        // 라이브 여부 - 예정
        const val SCHEDULE = "S"
        // 라이브 여부 - 종료
        const val DONE = "D"
        // 라이브 여부 - 라이브(VOD) 리다이렉
        const val REDIRECT = "R"

        // 링크 버튼 유형 코드 - 이미지
        const val LINK_BUTTON_TYPE_IMAGE = "I"
        // 링크 버튼 유형 코드 - 텍스트
        const val LINK_BUTTON_TYPE_TEXT = "T"

        // 알림 유형 코드 - 종료
        const val ALERT_TYPE_FINISH = "FINISH"

        // 화면 유형 코드 - 가로
        const val SCREEN_TYPE_LANDSCAPE = "L"
        // 화면 유형 코드 - 세로
        const val SCREEN_TYPE_PORTRAIT = "P"
    }
}
