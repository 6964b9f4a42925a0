package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MBNR03A 모듈 컨텐츠 엔티티
 * - 카드 정보
 * - 링크 관련 정보
 */
data class MBNR03AContentEntity(
    val atentAgdStmtCnts: String? = null,

    /**
     * 전시 노출 순위
     */
    val favrDispRank: Int? = null,

    /**
     * 노출 날짜 (1: 오늘, 2: 내일)
     */
    val favrDay: Int? = null,

    val dcStmtMarkYn: String? = null,

    val dcStmtNumberCnts: String? = null,

    val dcStmtChrSymblCnts: String? = null,

    val dcTpCnts: String? = null,

    /**
     * 카드명
     */
    val dcCardNm: String? = null,

    /**
     * 카드 배경색 코드
     */
    val cardBgColorCd: String? = null,

    /**
     * 카드 텍스트 색상 코드
     */
    val cardTextColorCd: String? = null,

    /**
     * 카드 로고 이미지 URL
     */
    val cardLogoImgUrl: String? = null,

    /**
     * 링크 URL
     */
    val linkUrl: String? = null,

    /**
     * 링크 값
     */
    val linkVal: String? = null,

    /**
     * 링크 유형
     */
    val linkTpCd: String? = null,

    val linkMatrNm: String? = null,

    /**
     * 프론트 위치
     */
    var frontDpSeq: Int = 1

) : BaseContentListItem()
