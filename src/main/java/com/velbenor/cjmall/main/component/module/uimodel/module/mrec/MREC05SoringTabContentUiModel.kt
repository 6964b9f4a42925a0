package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MREC05A 모듈 정렬탭 컨텐츠 uimodel
 */
data class MREC05SoringTabContentUiModel(
    val sortingTabInfo: List<SortingTabInfo>? = null,
    val sortingInfoItem: List<MREC5AContentUiModel>? = null,
    val moduleContentSeq: String? = null,
    val tagCd: String? = null,
    val tnailDispTpCd: String,

    var dataSource: String? = null,
    var recomId: String? = null,
    var isUseSortingTab: Boolean = false
) : BaseContentListItemUiModel()
