/*
 * Wraps an ItemInfoUiModel so that one item can sit in a content list as a
 * BaseContentListItemUiModel.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

class MSRT05AItemContentModel(
    val itemInfoUiModel: ItemInfoUiModel
) : BaseContentListItemUiModel()
