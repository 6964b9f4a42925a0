package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * 공간형 오늘의 상품 탭 정보
 */
data class MSRT09ASortingContentModel(
    override val srttbId: String? = null, // 탭 아이디
    override val srttbNm: String? = null,   // 탭명
    override val srttbImgUrl: String? = null // 탭 이미지 리소스
) : BaseContentListItemUiModel(), SortingTab
