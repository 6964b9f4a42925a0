/*
 * Values for one loading placeholder item: tag, sequence, recommendation, display, rank and sort
 * codes, and the sorting-tab switch; only the first three parameters have defaults.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MREC06ALoadingContentUiModel(
    val adMarkYn: String? = null,
    val tagCd: String? = null,
    val moduleContentSeq: String? = null,
    val recomTypeCd: String?,
    val tnailDispTpCd: String?,
    val rankUseYn: String,
    val srttbTpCd: String,
    val isUseSortingTab: Boolean
) : BaseContentListItemUiModel()
