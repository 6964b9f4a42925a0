/*
 * Holds the title row of the MVOD10A list: an ad mark flag, titles, a title image URL and a
 * content sequence.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mvod

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * Only moduleContentSeq is var; the title fields cannot change once built.
 */
data class MVOD10ATitleContentUiModel(
    val adMarkYn: String? = null,
    val mainTit: String? = null,
    val subTit: String? = null,
    val displayTit: String? = null,
    val titImgUrl: String? = null,
    var moduleContentSeq: String? = null
) : BaseContentListItemUiModel()
