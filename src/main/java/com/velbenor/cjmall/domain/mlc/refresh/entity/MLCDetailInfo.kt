package com.velbenor.cjmall.domain.mlc.refresh.entity

import java.util.ArrayList

/**
 * Every field is nullable and defaults to null, so an instance can be built empty and filled field
 * by field. Flags and counts such as pvCnt and likeCnt are Strings and need parsing before any
 * arithmetic, while isChttUse alone is a Boolean. pgmNm, scheStrDtm, scheEndDtm and pgmBannerImg
 * are val and cannot change after construction. Equality and hashCode cover the lists too.
 */
data class MLCDetailInfo(
    var bdCd: Int? = null,                         // 편성 아이디
    var bdStat: String? = null,                    // 방송 상태 코드
    var bdTpCd: String? = null,                    // 편성 유형 코드
    var rebdTpCd: String? = null,                  // 재방 유형 코드
    var redirectUrl: String? = null,               // redirect URL
    var isClsdrBd: String? = null,                 // 폐쇄 몰
    var bdTit: String? = null,                     // 방송 타이틀
    var img: String? = null,                       // 썸네일 이미지
    var recvUrl: String? = null,                   // 방송 화면 URL
    var pgmCd: String? = null,                     // 방송 code
    val pgmNm: String? = null,                      // 방송명
    var isLateNight: String? = null,               // 심야 편성 여부
    var isFaq: String? = null,                     // FAQ 사용 여부
    var isBenefit: String? = null,                 // 실시간 혜택 사용 여부
    var isPurchaseAuth: String? = null,            // 구매 가능 유무
    var notice: String? = null,                    // 공지사항
    var isCountdown: String? = null,               // 타이머 사용
    var rsoltnTpCd: String? = null,                // 해상도 타입 코드
    val scheStrDtm: String? = null,                 // 방송 시작 시간
    val scheEndDtm: String? = null,                 // 방송 종료 시간
    var isNextBdPrevwUse: String? = null,          // 방송 사전 알림 사용 유무
    var pvCnt: String? = null,                     // 현재 시청 고객 수
    var otherBdList: ArrayList<MLCBdInfo>? = null,   // 다른 편성 편성 리스트
    var previewBdList: ArrayList<MLCBdInfo>? = null, // 미리보기 편성 리스트
    var channelName: String? = null,               // 채널명
    val pgmBannerImg: String? = null,               // 베너 이미지
    var isChttUse: Boolean? = null,                // 채팅 사용 유무
    var scrnTpCd: String? = null,                  // 스크린 타입
    var linkUrlInfo: MLCLinkUrlInfo? = null,         // 편성 및 기획 메타 데이터
    var itemDispTpCd: String? = null,
    var chttInsCnts: String? = null,               // 채팅 기본 텍스트
    var isLikeCntDisp: String? = null,             // 좋아요, 공유, 주문 사용 여부
    var likeCnt: String? = null                    // 좋아요 수
)
