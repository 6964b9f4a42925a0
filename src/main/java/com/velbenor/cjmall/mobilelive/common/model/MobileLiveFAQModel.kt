/*
 * Holds a list of FAQ entries, each pairing a question text with its answer text.
 */
package com.velbenor.cjmall.mobilelive.common.model

import com.velbenor.common.model.BaseModel

class MobileLiveFAQModel : BaseModel() {

    /**
     * Starts as null, and only code inside this class can assign it because the setter is private.
     */
    var result: List<FAQItem>? = null
        private set

    data class FAQItem(
        val dpSeq: String?,
        val qestnCnts: String?, // 질문
        val ansCnts: String? // 답변
    )
}
