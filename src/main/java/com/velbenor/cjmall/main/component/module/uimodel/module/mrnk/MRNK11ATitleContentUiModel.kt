package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MRNK11A 타이틀 컨텐츠 UI 모델
 */
data class MRNK11ATitleContentUiModel(
        // 태그 코드
        var tagCd: String? = null,

        // 광고 표기 여부 (Y/N)
        val adMarkYn: String? = null,

        // 추천 문구 1
        val recomTitle1: String? = null,

        // 추천 문구 2
        val recomTitle2: String? = null,

        // 전시명
        val displayTit: String? = null,

        var moduleContentSeq: String? = null) : BaseContentListItemUiModel() {
}
