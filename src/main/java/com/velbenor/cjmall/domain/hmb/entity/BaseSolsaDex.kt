package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 카테고리 데이터
 */
open class BaseSolsaDex(
    var dpCateId: String? = null,
    var dpCateNm: String? = null,
    var linkUrl: String? = null,
)
