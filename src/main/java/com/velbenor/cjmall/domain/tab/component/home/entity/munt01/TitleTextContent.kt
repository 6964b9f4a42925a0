package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

/**
 * Read-only title texts shared by the text and title content classes.
 */
interface TitleTextContent {

    // 텍스트 추출단위 2depth 주타이틀명
    val mainTextN01: String?

    // 텍스트 추출단위 2depth 부타이틀명
    val mainTextN02: String?

    // 텍스트 추출단위 2depth 보조타이틀명
    val subTextN01: String?
}
