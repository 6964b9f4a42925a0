package com.velbenor.cjmall.mlc.model

import java.util.ArrayList

/**
 * Flags are kept as text here; MobileLivePgmDetailInfoForWeb turns them into Boolean by comparing
 * with "true".
 */
class MobileLivePgmDetailInfo {
    var bdCd: Int? = null   //방송 코드
    var bdStat: String? = null  //방송 상태
    var redirectUrl: String? = null //리다이렉트 url
    var clsdrBdYn: String? = null   //폐쇄 방송 유무
    var bdTit: String? = null   //방송 타이틀
    var img: String? = null //방송 이미지
    var recvUrl: String? = null //방송 리시버 url
    var pgmCd: String? = null   //PGM 코드
    /**
     * Read-only here, so only this object's own creation fills it.
     */
    val pgmNm: String? = null   //PGM 명
    var nightBdYn: String? = null   //야간 방송 유무
    var faqYn: String? = null   //FAQ 유무
    var benefitYn: String? = null   //혜택 유무
    var purchaseAuthYn: String? = null  //비밀번호 구매 유무
    var notice: String? = null  //공지사항
    var countdownYn: String? = null //카운트다운 유무
    var linkUrl: String? = null //링크  Url
    var rsoltnTpCd: String? = null  //해상도 타입 코드
    val scheStrDtm: String? = null  //방송 설정 시작 일자
    val scheEndDtm: String? = null  //방송 설정 종료 일자
    var nextBdPrevwUseYn: String? = null    //다음 방송 유무
    var pvCnt: String? = null   //조회수
    var otherBdList: ArrayList<BdInfo>? = null  //다른 방송 리스트
    var channelName : String? = null    //채널명
    val pgmBannerImg : String? = null   //PGM 배너 이미지
    /**
     * Already Boolean, unlike the other flags, so it is copied without conversion.
     */
    var chttUseYn : Boolean? = null     //채팅 사용 여부
    var scrnTpCd : String? = null       //화면 유형 코드
    var linkUrlInfo : LinkUrlInfo? = null   //앱 연동 정보
}
