package com.velbenor.cjmall.mobilelive.model

/**
 * 모바일 라이브 프로그램 상세정보 Model
 */
class MobileLivePgmDetailInfo {
    /**
     * Every field is a nullable String, including counts, flags and times, so check for null and
     * parse before use.
     */
    var itvPgmCd: String? = null  //프로그램코드
    var tvshopbdPgmCd: String? = null  //방송프로그램코드
        private set
    var itvPgmNm: String? = null  //프로그램명
        private set
    var verticalYn: String? = null  //토탈 LIVE VOD 가로세로화면 선택적용
        private set
    /**
     * Y/N flags are text, not Boolean, so compare with "Y" rather than treating them as true or
     * false.
     */
    var bdAccdYn: String? = null  //방송 종료 여부 (Y/N)
    var rsoltnTpCd: String? = null  //사용자 설정의 라이브 해상도 TP
    var promBnrUseYn: String? = null  //프로모션 배너(딜,타임특가 등) 사용 여부
    var promBnrColorCd: String? = null  //promBnrCnts Color 코드
    var liveUrl: String? = null  //라이브 영상 URL
    var itvPgmGroupCd: String? = null  //프로그램 그룹 코드
        private set
    var pgmGroupNm: String? = null  //프로그램 그룹명
    /**
     * pvCnt, likeCnt, ordqtyHltCnt and sloutHltCnt are counts held as text and must be parsed
     * before any arithmetic.
     */
    var pvCnt: String? = null  //시청수
    var likeCnt: String? = null  //좋아요 수
        private set
    var ordqtyHltCnt: String? = null  //주문 수량
    var sloutHltCnt: String? = null  //판매 수량
    var favrDispYn: String? = null  //좋아요 노출 여부 (Y/N)
    var promBnrCnts: String? = null  //상단 이벤트 컨텐츠
    var promBnrDispYn: String? = null  //라이브 공통 상단 배너(이미지 or 텍스트) 노출 여부 (Y/N)
    var eventUseYn: String? = null  //라이브 이벤트 사용 여부 (Y/N)
        private set
    var commentNoticeUseYn: String? = null  //새 댓글 딤밍된 버튼 노출 여부 (Y/N)
    var staffNm: String? = null  //라이브 운영자 이름
        private set
    var pdNickname: String? = null  //닉네임명
        private set
    var mdCd: String? = null  //담당 MD 코드
        private set
    var schdBdStrDtm: String? = null  //예정 시작 날짜 시간
        private set
    var schdBdEndDtm: String? = null  //예정 종료 날짜 시간
        private set
    var itvStrDtm: String? = null  //방송 시작 날짜 시간
    var itvEndDtm: String? = null  //방송 종료 날짜 시간
        private set
    var commentUseYn: String? = null  //채팅사용여부(I:운영자채팅예약,N:채팅사용안함,Y:채팅사용)
        private set
    var playrsN: String? = null  //재생 line
        private set
    var channels: String? = null
        private set
    var nextBdPrevwUseYn: String? = null  //다음 방송 미리보기 사용 여부 (Y/N)
        private set
    var contAllYn: String? = null  //콘텐츠 미리보기 ALL 전환 사용여부(Y/N)
        private set
    var faqUseYn: String? = null  //FAQ 사용여부 (Y/N)
    var plnExhbDispYn: String? = null  //기획전 노출 여부 (Y/N)
    /**
     * These are status codes, not numbers, so "D20" and "D30" are compared as text.
     */
    var bdStatus: String? = null  //프로그램 방송 상태 (예정 : S, 진행 : D20, 완료 : D30)
    var schdConts: String? = null  //일정콘텐츠
        private set
}
