/*
 * Holds an account's id, platform, profile name, image URL and chnTpCd, all nullable.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDAccountEntity(
        val acctId: String?,
        val platformType: String?,
        val profileNm: String?,
        val profileImgUrl: String?,
        val chnTpCd: String?
)
