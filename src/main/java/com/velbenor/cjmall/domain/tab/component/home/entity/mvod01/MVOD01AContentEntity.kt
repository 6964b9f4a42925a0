/*
 * Holds one banner item for the MVOD01A module: images, title, favour text, link fields and a
 * single shorts entry. Getters map raw field names onto view-facing names. They supply defaults
 * for the button text and link, and convert the inherited display end time into milliseconds.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import app.date.TextFormatter

data class MVOD01AContentEntity(
    var bnrImgUrl: String? = null,
    var bgImgUrl: String? = null,
    var bnrMainTit: String? = null,
    var bnrFavrCnts: String? = null,
    var linkTextCnts: String? = null,
    var linkTpCd: String? = null,
    var linkVal: String? = null,
    var linkUrl: String? = null,
    var linkMatrNm: String? = null,
    var shortsInfo: ShortsInfoEntity? = null,
    val adMarkYn: String? = null
) : BaseContentListItem() {


    fun getDiscountRate(): String? = bnrFavrCnts

    fun getTitle(): String? = bnrMainTit

    fun getCollapsedImageUrl(): String? = bnrImgUrl

    fun getBackgroundImageUrl(): String? = bgImgUrl

    /**
     * A null linkTextCnts falls back to the fixed label, so the button never renders without text.
     */
    fun getButtonText(): String = linkTextCnts ?: "더보기"

    /**
     * A null linkUrl yields an empty string; linkTpCd and linkVal are not used here.
     */
    fun getButtonLink(): String = linkUrl ?: ""

    /**
     * 노출 종료 시간을 밀리초로 반환
     * yyyy-MM-dd'T'HH:mm:ss 형식을 파싱
     */
    fun getContentLongEndDtm(): Long {
        val datePattern = "yyyy-MM-dd'T'HH:mm:ss"

        // dpEndDtm is not declared in this class, so it is inherited from BaseContentListItem.
        return TextFormatter.parseMillis(dpEndDtm, datePattern)
    }
}
