package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * All titles are read-only and start as null; nothing in this class assigns them.
 */
class MUNTTextUnitContent : BaseContentListItem(), TitleTextContent {
    // 텍스트 추출단위 2depth 주타이틀명
    override val mainTextN01: String? = null

    // 텍스트 추출단위 2depth 부타이틀명
    override val mainTextN02: String? = null

    // 텍스트 추출단위 2depth 보조타이틀명
    override val subTextN01: String? = null
}
