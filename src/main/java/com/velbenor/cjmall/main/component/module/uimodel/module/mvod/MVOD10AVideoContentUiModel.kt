/*
 * Holds one video item of a content list, carrying its shorts details and three optional, mutable
 * sequence strings.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mvod

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel

data class MVOD10AVideoContentUiModel(
    var shortsInfo: ShortsInfoUiModel? = null,
    var frontDpSeq: String? = null,
    var shortsContentSeq: String? = null,
    var moduleContentSeq: String? = null
) : BaseContentListItemUiModel()
