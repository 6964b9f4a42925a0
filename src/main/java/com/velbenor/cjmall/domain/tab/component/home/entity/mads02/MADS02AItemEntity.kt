/*
 * Models one item cell of a MADS02A module as a ModuleModel, carrying item info, ad and
 * recommendation identifiers, and row flags. Its position decides whether it reports the left or
 * the right item type, so neighbouring positions alternate between the two columns.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MADS02AItemEntity(
    val moduleInfoEntity: ModuleBaseInfoEntity? = null,
    var renewalDate: String? = null,
    var adTpCd: String? = null,
    var dataSource: String? = null,

    var recomModelId: String? = null,
    var adRequestId: String? = null,
    var itemInfo: ItemInfoEntity? = null,
    var position: Int = -1,
    var firstRow: Boolean = false,
    var lastRow: Boolean = false,
    var isEmpty: Boolean = false
) : ModuleModel {
    override fun getDpModuleId(): String? {
        return try {
            // A null moduleInfoEntity or a null modulId gives null instead of an id.
            moduleInfoEntity?.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    // 짝수 위치는 왼쪽, 홀수 위치는 오른쪽 아이템
    override fun getModuleType(): String?
        = if(position%2 == 0) {
            // Example: positions 0 and 2 give the left type, while the default position of -1
            // gives -1 % 2 == -1 and so falls to the right type.
            ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_LEFT.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_RIGHT.tpCd
        }
}
