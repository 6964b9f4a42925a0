/*
 * Holds one item row of the MVOD10A list: its item info plus several sequence strings, all
 * nullable and changeable after creation.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mvod

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * As a data class, equals, hashCode and copy cover all five constructor fields.
 */
data class MVOD10AItemContentUiModel(
    var itemInfo: ItemInfoUiModel? = null,
    var frontDpSeq: String? = null,
    var itemSeq: String? = null,
    var shortsContentSeq: String? = null,
    var moduleContentSeq: String? = null
) : BaseContentListItemUiModel()
