package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * SRT_Tab
 *   - 공간형 정리함 탭 정보
 */
data class MSRT09AContentUiModel(
    val srttbList: List<MSRT09ASortingFullInfo> = emptyList(),  // 정리함 탭 정보들
    val linkTextCnts: String? = null,               // 링크 텍스트
    val linkUrl: String? = null                    // 링크 url
) : BaseContentListItemUiModel()
