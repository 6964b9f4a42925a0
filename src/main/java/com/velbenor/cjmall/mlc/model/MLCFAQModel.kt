package com.velbenor.cjmall.mlc.model

import com.velbenor.common.model.BaseModel

/**
 * FAQ 정보 모델
 */
class MLCFAQModel : BaseModel() {

    /** FAQ 목록 */
    var result: List<FAQItem>? = null
        private set

    /**
     * Every field is nullable, and dpSeq is a string, so "10" sorts before "2" lexically.
     */
    data class FAQItem(
        val dpSeq: String?,// 전시 순번
        val qestnCnts: String?,// 질문 내용
        val ansCnts: String?// 답변 내용
    )
}
