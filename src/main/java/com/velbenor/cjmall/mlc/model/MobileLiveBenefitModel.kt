/*
 * BaseModel response carrying a nullable list of BenefitInfo records, each holding three nullable
 * strings.
 */
package com.velbenor.cjmall.mlc.model

import com.velbenor.common.model.BaseModel

class MobileLiveBenefitModel : BaseModel() {
    var result: List<BenefitInfo>? = null

    data class BenefitInfo(
        val no: String?,
        val tit: String?,
        val cnts: String?
    )
}
