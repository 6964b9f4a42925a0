/*
 * Marks an empty-content row in a module list. As a sticky item, it is grouped under its module's
 * id and reports the common empty-content module type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.common

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * Content list가 item이 아닌 상품이 없을 때 display 할 view
 */
class CommonEmptyContentUiModel : ModuleUiModel<BaseContentListItemUiModel>(), StickyItem {
    /**
     * Returns -1 when no module base info is set.
     */
    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW.tpCd
}
