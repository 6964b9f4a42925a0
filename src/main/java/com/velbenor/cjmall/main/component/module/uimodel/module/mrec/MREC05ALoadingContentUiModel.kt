/*
 * Immutable content for an MREC05A loading placeholder list item.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * Only the first three fields have defaults; recomTypeCd and tnailDispTpCd may be null but must
 * still be passed.
 */
data class MREC05ALoadingContentUiModel(
        val adMarkYn: String? = null,
        val tagCd: String? = null,
        val moduleContentSeq: String? = null,
        val recomTypeCd: String?,
        val tnailDispTpCd: String?,
        val rankUseYn: String,
        val srttbTpCd: String,
        val isUseSortingTab: Boolean
) : BaseContentListItemUiModel()
