package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

/**
 * Both fields may be null, and favrVal is read according to favrTpCd.
 */
data class MBRD10AMLCBenefitFlag(
        val favrTpCd: String? = null, // 혜택 유형 코드
        val favrVal: String? = null // 혜택 유형별 값
)
