package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * contents
 * bgImgUrlAddr : 배경이미지경로
 * trychnGbCd : 체험단구분코드
 * promNo : 프로모션번호
 * promNm : 프로모션명
 */
data class MEVT10AContentUiModel(
    val adMarkYn: String? = null,

    val bgImgUrlAddr: String? = null,
    val trychnGbCd: String? = null,
    val promNo: String? = null,
    val promNm: String? = null,

    val ordInfo: OrderInfo? = null,

    var isAlreadyRolling : Boolean = false
) : BaseContentListItemUiModel()
