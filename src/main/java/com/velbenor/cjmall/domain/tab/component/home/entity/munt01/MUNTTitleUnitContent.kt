package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Holds both the image fields and the title texts, so one content type serves the title image and
 * title text units.
 */
class MUNTTitleUnitContent : BaseContentListItem(), TitleTextContent {

    // 이미지 URL 주소
    val titImgUrlAddr: String? = null

    // 이미지 가로 사이즈
    val titImgWdhVal: Int? = null

    // 이미지 세로 사이즈
    val titImgHgtVal: Int? = null

    // 텍스트 추출단위 2depth 주타이틀명
    override val mainTextN01: String? = null

    // 텍스트 추출단위 2depth 부타이틀명
    override val mainTextN02: String? = null

    // 텍스트 추출단위 2depth 보조타이틀명
    override val subTextN01: String? = null

    // contentList의 마지막 데이터 여부
    var isContentLast: Boolean = false
}
