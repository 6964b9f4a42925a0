package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MRNK11A 타이틀 로딩 컨텐츠 UI 모델
 */
data class MRNK11ALoadingContentUiModel(  // 광고 표기 여부 (Y/N)
        val adMarkYn: String? = null,

        // 태그 코드
        val tagCd: String? = null,

        val moduleContentSeq: String? = null) : BaseContentListItemUiModel() {
}
