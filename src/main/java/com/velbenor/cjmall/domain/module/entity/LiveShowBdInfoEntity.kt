/*
 * Holds one live-show broadcast entry as fields that are all nullable and default to null; only
 * scrnTpCd is mutable, so the screen type can be changed after construction.
 */
package com.velbenor.cjmall.domain.module.entity

data class LiveShowBdInfoEntity(
    val bdCd: Long? = null,
    val bdStat: String? = null,
    val bdTit: String? = null,
    val pvCnt: Int? = null,
    val pvCntMsgView: String? = null,
    val img: String? = null,
    val linkUrl: String? = null,
    val benefitTag: String? = null,
    val scheStrDtm: String? = null,
    val scheEndDtm: String? = null,
    val chttUseYn: Boolean? = null,
    val playbackUrl: String? = null,
    // 유동성용 값
    var scrnTpCd: String? = null,
    val itemImgUseYn: Boolean? = null, // 제품 썸네일 1개 사용유무
    val itemUiTpCd: String? = null, // 제품 썸네일 여러개 사용 구분자
    val bdTpCd: String? = null
) {
    /**
     * Only the exact code "L" counts as landscape; null or any other value, including lowercase
     * "l", returns false.
     */
    fun isLandScape() = (scrnTpCd == "L")
}
