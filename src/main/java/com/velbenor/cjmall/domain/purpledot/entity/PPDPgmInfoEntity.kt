/*
 * Holds four nullable strings; any omitted constructor argument stays null.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDPgmInfoEntity(
    val bdStrDtm: String? = null,
    val pgmType: String? = null,
    val pgmCd: String? = null,
    val nightBdYn: String? = null
)
