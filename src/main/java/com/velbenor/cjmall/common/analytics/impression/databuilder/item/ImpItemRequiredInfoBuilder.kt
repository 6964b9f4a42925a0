/*
 * Declares the setters that supply an item's code and name; each returns the concrete
 * ImpItemInfoBuilder so calls keep chaining.
 */
package com.velbenor.cjmall.common.analytics.impression.databuilder.item

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

interface ImpItemRequiredInfoBuilder {
    fun setDummyItemInfo(): ImpItemInfoBuilder

    fun setItemInfo(itemInfo: ItemInfoUiModel?): ImpItemInfoBuilder

    fun setItemInfoEntity(itemInfo: ItemInfoEntity?): ImpItemInfoBuilder
}
