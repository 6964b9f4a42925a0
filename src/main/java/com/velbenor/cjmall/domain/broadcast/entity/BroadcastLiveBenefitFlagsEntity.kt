/*
 * Holds an optional favrTpCd and favrVal string pair, both null by default.
 */
package com.velbenor.cjmall.domain.broadcast.entity

data class BroadcastLiveBenefitFlagsEntity(
    val favrTpCd: String? = null,
    val favrVal: String? = null,
)
