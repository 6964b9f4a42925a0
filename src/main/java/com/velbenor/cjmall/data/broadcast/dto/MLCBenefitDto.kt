package com.velbenor.cjmall.data.broadcast.dto

/**
 * Both fields are nullable with null defaults; the mapper copies them unchanged.
 */
data class MLCBenefitDto(
    val favrTpCd: String? = null, // 혜택 유형코드
    val favrVal: String? = null, // 혜택 내용
)
