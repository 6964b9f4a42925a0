/*
 * Represents one MSRT04A sorting entry as a sticky list item that keeps its controller, sorting
 * name, sorting id and front index.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.controller.MSRT04AController

class MSRT04AItemUiModel(
    val controller: MSRT04AController,
    val sortingNm: String?,
    val sortingId: String?,
    val frontIndex: Int,
    private val isLeft: Boolean
) : ModuleUiModel<MSRT05AItemContentModel>(), StickyItem {

    /**
     * Groups sticky items by the module id from moduleBaseInfo, and falls back to -1 when no
     * module id is available.
     */
    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    /**
     * The private isLeft flag picks either the left or the right item type code, so the same data
     * maps to one of two module types.
     */
    override fun getModuleType(): String? {
        return if (isLeft) {
            ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_LEFT.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_RIGHT.tpCd
        }
    }
}
