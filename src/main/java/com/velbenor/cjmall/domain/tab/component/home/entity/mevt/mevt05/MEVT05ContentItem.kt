package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Response: MEVT05A
 */
data class MEVT05ContentItem(
    val textColorCd: String?,
    val contsStrDtm: String?,
    val contsEndDtm: String?,
    val bgImgUrlAddr: String?,
    private val bgImgWdhVal: String?,
    private val bgImgHgtVal: String?,
) : BaseContentListItem() {

    /**
     * 배경 이미지 넓이 반환
     *
     * @return 배경 이미지 넓이 값, 숫자가 아니면 0
     */
    fun getBgImgWdhVal(): Int = bgImgWdhVal?.toIntOrNull() ?: 0

    /**
     * 배경 이미지 높이 반환
     *
     * @return 배경 이미지 높이 값, 숫자가 아니면 0
     */
    fun getBgImgHgtVal(): Int = bgImgHgtVal?.toIntOrNull() ?: 0

}
