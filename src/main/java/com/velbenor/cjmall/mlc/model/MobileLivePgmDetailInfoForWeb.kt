package com.velbenor.cjmall.mlc.model

import java.util.ArrayList

/**
 * Converts text flags to Boolean and the view count to Int. Other fields are copied as they are.
 */
class MobileLivePgmDetailInfoForWeb(liveDetailInfo: MobileLivePgmDetailInfo) {
    companion object {
        const val TRUE = "true"
    }

    var bdCd: Int?   //방송 코드
    var bdStat: String? //방송 상태
    var redirectUrl: String? //리다이렉트 url
    var clsdrBdYn: Boolean?   //폐쇄 방송 유무
    var bdTit: String?   //방송 타이틀
    var img: String? //방송 이미지
    var recvUrl: String? //방송 리시버 url
    var pgmCd: String?   //PGM 코드
    var pgmNm: String?   //PGM 명
    var nightBdYn: Boolean?   //야간 방송 유무
    var faqYn: Boolean?   //FAQ 유무
    var benefitYn : Boolean? //혜택 유무
    var purchaseAuthYn : Boolean?  //비밀번호 구매 유무
    var notice: String?  //공지사항
    var countdownYn : Boolean? //카운트다운 유무
    var linkUrl : String? //링크  Url
    var rsoltnTpCd : String?  //해상도 타입 코드
    var scheStrDtm : String?  //방송 설정 시작 일자
    var scheEndDtm : String?  //방송 설정 종료 일자
    var nextBdPrevwUseYn : String?    //다음 방송 유무
    var pvCnt : Int?   //조회수
    var otherBdList : ArrayList<BdInfo>?  //다른 방송 리스트
    var channelName : String?    //채널명
    var pgmBannerImg : String?   //PGM 배너 이미지
    var chttUseYn : Boolean?     //채팅 사용 여부
    var scrnTpCd : String?       //화면 유형 코드
    var linkUrlInfo : LinkUrlInfo?  //앱 연동 정보

    init {
        bdCd = liveDetailInfo.bdCd
        bdStat = liveDetailInfo.bdStat
        redirectUrl = liveDetailInfo.redirectUrl
        // A null flag stays null. Any text other than exactly "true" gives false.
        clsdrBdYn = liveDetailInfo.clsdrBdYn?.equals(TRUE)
        bdTit = liveDetailInfo.bdTit
        img = liveDetailInfo.img
        recvUrl = liveDetailInfo.recvUrl
        pgmCd = liveDetailInfo.pgmCd
        pgmNm = liveDetailInfo.pgmNm
        nightBdYn = liveDetailInfo.nightBdYn?.equals(TRUE)
        faqYn = liveDetailInfo.faqYn?.equals(TRUE)
        benefitYn = liveDetailInfo.benefitYn?.equals(TRUE)
        purchaseAuthYn = liveDetailInfo.purchaseAuthYn?.equals(TRUE)
        notice = liveDetailInfo.notice
        countdownYn = liveDetailInfo.countdownYn?.equals(TRUE)
        linkUrl = liveDetailInfo.linkUrl
        rsoltnTpCd = liveDetailInfo.rsoltnTpCd
        scheStrDtm = liveDetailInfo.scheStrDtm
        scheEndDtm = liveDetailInfo.scheEndDtm
        // Unlike the other flags, this one stays text and is not compared with "true".
        nextBdPrevwUseYn = liveDetailInfo.nextBdPrevwUseYn
        // A view count such as "1,024", or one beyond Int range, becomes null. "1024" gives 1024.
        pvCnt = liveDetailInfo.pvCnt?.toIntOrNull()
        // Shares the source list rather than copying it.
        otherBdList = liveDetailInfo.otherBdList
        channelName = liveDetailInfo.channelName
        pgmBannerImg = liveDetailInfo.pgmBannerImg
        chttUseYn = liveDetailInfo.chttUseYn
        scrnTpCd = liveDetailInfo.scrnTpCd
        linkUrlInfo = liveDetailInfo.linkUrlInfo
    }
}
