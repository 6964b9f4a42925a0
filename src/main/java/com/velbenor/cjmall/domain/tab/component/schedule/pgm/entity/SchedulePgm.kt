package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

/**
 * The itemType argument sets both viewType and itemType. Only itemType can be reassigned later, so
 * the two may stop matching.
 */
class SchedulePgm : BaseSchedulePgmEntity {
    val m3u8Url: String? // 방송 활성 시 노출 리플레이 스트리밍 URL
    val nextBdStrDtm: String? // 방송 방송시간
    val pgmImgUrl: String? // 프로그램 이미지 URL
    val pgmLinkUrl: String? // 프로그램 상세 URL
    val pgmImgLinkMatrNm: String? // 프로그램 이미지 링크 클릭시 전달할 게시물 ID
    val liveChk: Boolean? // 라이브 여부
    val repItemCnt: Int? // 라이브 상품 갯수
    val liveTalkYn: String? // TALK LIVE 여부
    val liveTalkUrl: String? // TALK LIVE URL
    val benefitTag: String? //태그 정보
    val nowState: String? // 방송 상태이며 01:현재방송, 02:예정방송, 03:종료방송
    val itemList: List<ScheduleItemList>?
    val replayYn: String? // 상품 상세 노출 리플레이 보기 사용 유무
    val replayUrl: String? // 상품 상세 노출 리플레이 URL
    var day: String
    var itemType: String
    var scheduleItem: ScheduleItemList? = null

    /**
     * Only day and itemType are required; every other field defaults to null. Parameter order
     * differs from field order, for example repItemCnt after itemList, so pass arguments by name.
     */
    constructor(m3u8Url: String? = null,
                nextBdStrDtm: String? = null,
                pgmImgUrl: String? = null,
                pgmLinkUrl:String? = null,
                pgmImgLinkMatrNm: String? = null,
                liveChk: Boolean? = null,
                liveTalkYn: String? = null,
                liveTalkUrl: String? = null,
                benefitTag : String? = null,
                nowState : String? = null,
                itemList: List<ScheduleItemList>? = null,
                repItemCnt : Int? = null,
                scheduleItem: ScheduleItemList? = null,
                replayYn : String? = null,
                replayUrl : String? = null,
                day: String,
                itemType: String)
        : super(itemType) {
        this.m3u8Url = m3u8Url
        this.nextBdStrDtm = nextBdStrDtm
        this.pgmImgUrl = pgmImgUrl
        this.pgmLinkUrl = pgmLinkUrl
        this.pgmImgLinkMatrNm = pgmImgLinkMatrNm
        this.liveChk = liveChk
        this.repItemCnt = repItemCnt
        this.liveTalkYn = liveTalkYn
        this.liveTalkUrl = liveTalkUrl
        this.benefitTag = benefitTag
        this.nowState = nowState
        this.itemList = itemList
        this.day = day
        this.itemType = itemType
        this.scheduleItem = scheduleItem
        this.replayYn = replayYn
        this.replayUrl = replayUrl
    }
}
