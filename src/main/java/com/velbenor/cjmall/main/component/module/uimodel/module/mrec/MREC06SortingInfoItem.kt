package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo

/**
 * MREC06 탭별(asc, desc, Recommand) 아이템
 */
data class MREC06SortingInfoItem(
    /**
     * 탭정보(아이디, 이름)
     */
    val sortingInfo: SortingTabInfo,
    var items: List<MREC06ItemContentUiModel>? = null
)
