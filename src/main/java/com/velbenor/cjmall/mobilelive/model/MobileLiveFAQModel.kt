/*
 * Extends BaseModel with a readable list of FAQItem, each holding dpSeq, qestnCnts and ansCnts as
 * nullable strings.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

class MobileLiveFAQModel : BaseModel() {

    var result: List<FAQItem>? = null
        private set

    data class FAQItem(
            val dpSeq: String?,

            val qestnCnts: String?,

            val ansCnts: String?
    )
}
