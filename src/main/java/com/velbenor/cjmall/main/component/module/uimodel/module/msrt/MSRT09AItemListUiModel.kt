/*
 * Holds the MSRT09A item-list contents with an optional controller, and always reports the same
 * item-list module type code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller.MSRT09AController

/**
 * 공간형 오늘의 상품 탭 아이템 화면 Ui Model
 */
class MSRT09AItemListUiModel(
    val controller : MSRT09AController?,

) : ModuleUiModel<MSRT09AItemListContentModel>() {
    override fun getModuleType(): String {
        // The code is fixed: unlike the banner model, the content never changes the type.
        return ModuleTypeConstants.MODULE_TYPE_MSRT09A_ITEM_LIST.tpCd
    }

}
