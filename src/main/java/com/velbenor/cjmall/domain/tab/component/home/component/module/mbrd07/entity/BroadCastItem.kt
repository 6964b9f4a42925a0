package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

/***
 *  class : BroadCastItem
 *  description : 타임테이블 방송정보
 *
 *  val bdCd : 방송코드
 *  val bdStat : 방송상태
 *  val scheStrDtm : 시작일자
 *  val scheEndDtm : 종료일자
 *  val bdTit : 방송제목
 *  val img : 라이브방송 이미지
 *  val linkUrl : 라이브방송 링크 URL
 *  val benefitTag : 혜택 태그
 *  val pvCnt : 시청 횟수
 *  val pvCntMsgView : 시청 횟수 View
 *  val playbackUrl : 동영상 URL
 *  val chttUseYn : 채팅사용여부
 *
 */
data class BroadCastItem (
    val bdCd: String?,
    val bdStat: String?,
    val scheStrDtm: String?,
    val scheEndDtm: String?,
    val bdTit: String?,
    val img: String?,
    val linkUrl: String?,
    val benefitTag: String?,
    val pvCnt: Int?,
    val pvCntMsgView: String?,
    val playbackUrl: String?,
    val chttUseYn: String?
)
