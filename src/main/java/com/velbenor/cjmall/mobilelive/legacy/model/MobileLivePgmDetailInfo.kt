package com.velbenor.cjmall.mobilelive.legacy.model

class MobileLivePgmDetailInfo {

    /**
     * Date-times are kept as raw strings, and no format is checked here.
     */
    var itvStrDtm: String? = null // 상세 방송시작일시
    var itvPgmCd: String? = null // TV쇼핑 프로그램 코드
    val itvPgmNm: String? = null // 상세 프로그램명
    var liveUrl: String? = null // 실시간 URL
    var faqUseYn: String? = null // 자주하는질문 사용 여부
    var rsoltnTpCd: String? = null // 상세 해상도 유형 코드("H":HD, "S":SD)
    var promBnrUseYn: String? = null
    var promBnrDispYn: String? = null
    var promBnrCnts: String? = null
    var promBnrColorCd: String? = null
    var plnExhbDispYn: String? = null // “Y” : 기획전 딤 표시, “N” : 기획전 딤 미표시
    /**
     * "4" maps to LIVE_STATUS_LIVE_ON_AIR, but "N" has no mapping, so getMobileLiveStatus returns
     * null for it.
     */
    var bdStatus: String? = null // 방송 상태 (3:이전 방송, 4:현재 방송, N:다음 방송)
    var favrDispYn: String? = null // 이벤트 알림신청 여부
    var bdAccdYn: String? = null
    var ordqtyHltCnt: String? = null
    /**
     * Counts are strings. Parse them before comparing, since text order puts "10" before "9".
     */
    var sloutHltCnt: String? = null // 입력 시 임박
    var pgmGroupNm: String? = null // 편성표 노출용
    var commentNoticeUseYn: String? = null // (comment_notice_use_yn) 공지사항 사용 여부(Y/N)
    var pvCnt: String? = null
    val channels: String? = null
    val commentUseYn: String? = null
    val contAllYn: String? = null
    val eventUseYn: String? = null
    val itvEndDtm: String? = null
    val itvPgmGroupCd: String? = null
    val likeCnt: String? = null
    val mdCd: String? = null // MD명
    val nextBdPrevwUseYn: String? = null
    val pdNickname: String? = null // PD 닉네임
    val playrsN: String? = null
    val schdBdEndDtm: String? = null
    val schdBdStrDtm: String? = null
    val schdConts: String? = null
    val staffNm: String? = null
    val tvshopbdPgmCd: String? = null
    val verticalYn: String? = null
}
