package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MBNR03B ModuleContent data 객체
 */
data class MBNR03BContentEntity(
    val atentAgdStmtCnts: String? = null,
    val favrDispRank: Int? = null,
    val favrDay: Int? = null,
    val dcStmtMarkYn: String? = null,
    val dcStmtNumberCnts: String? = null,
    val dcStmtChrSymblCnts: String? = null,
    val dcTpCnts: String? = null,
    val dcCardNm: String? = null,
    val cardBgColorCd: String? = null,
    val cardTextColorCd: String? = null,
    val cardLogoImgUrl: String? = null,
    val bnrImgUrl: String? = null,
    val cardTpCd: String? = null,
    val linkUrl: String? = null,
    val linkVal: String? = null,
    val linkTpCd: String? = null,
    val linkMatrNm: String? = null,
    var isFavor: Boolean = false,
    var title: String? = null,
    var frontDpSeq: Int = 1
) : BaseContentListItem()
