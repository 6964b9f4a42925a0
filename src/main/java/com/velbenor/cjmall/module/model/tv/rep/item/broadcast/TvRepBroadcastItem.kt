package com.velbenor.cjmall.module.model.tv.rep.item.broadcast

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.tv.rep.item.livetalk.LiveTalkInfo

/**
 * Every field is nullable, so any may be absent and callers must check for null. Generated
 * equality and hashCode cover all twelve fields, including the highlight list and nested info
 * objects.
 */
data class TvRepBroadcastItem(
    /**
     * 방송 타임 스탬프
     */
    val bdDt: Long?,

    /**
     * 방송 시작 일시
     */
    val bdStrDtm: Long?,

    /**
     * 방송 종료 일시
     */
    val bdEndDtm: Long?,

    /**
     * 편성 구분 코드
     */
    val scheGbCd: String?,

    /**
     * 방송 하이라이트 문구
     */
    val bdHltStmtVal: List<String>?,

    /**
     * 라이브톡 정보
     */
    val liveTalkInfo: LiveTalkInfo?,

    /**
     * 상품 정보
     */
    val itemInfo: ItemInfo?,

    /**
     * 태그 플래그 정보
     */
    val tagFlagInfo: TagFlagInfo?,

    /**
     * 방송 시간 문구
     */
    val bdTmStmt: String?,

    /**
     * 방송 시작 시간
     */
    val bdStrTmFrmt: String?,

    /**
     * 프로그램 코드
     */
    val pgmCd: String?,

    /**
     * 프로그램명
     */
    val pgmNm: String?
)
