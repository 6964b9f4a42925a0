/*
 * Six nullable strings without defaults; every constructor call must supply all six.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDPlanShopInfoEntity(
    val plnExhbId: String?,
    val subBnrImgUrl: String?,
    val linkUrl: String?,
    val linkTpCd: String?,
    val linkVal: String?,
    val linkMatrNm: String?
)
