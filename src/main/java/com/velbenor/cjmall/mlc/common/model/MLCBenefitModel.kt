/*
 * Models a response with a status, a message and a result holding benefit and promotion lists;
 * every field is nullable.
 */
package com.velbenor.cjmall.mlc.common.model

data class MLCBenefitModel(
    var status: Int? = null,
    var message: String? = null,
    var result: BenefitInfo? = null
) {
    /**
     * Both lists have no defaults, so each must be passed, even as null.
     */
    data class BenefitInfo(
        val benefitList: List<Benefit>?,
        val promotionList: List<Promotion>?,
    )

    /** 추가혜택, 토글 내부 아이템 정보 */
    data class Benefit(
        val no: String?,
        val tit: String?,
        val cnts: String?
    )

    /** 추가혜택, 할인 프로모션 **/
    data class Promotion(
        val benefitType: String?,
        val formatDcVal: String?,
        val condition: String?
    )
}
