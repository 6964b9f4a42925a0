/*
 * Holds the item-list entry of the MVOD03A module, with display sequence, front order, shorts info
 * and an item list that starts empty.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MVOD03ItemListEntity(
    val dpSeq: String?,
    val frontSeq: Int,
    val shortsInfo: ShortsInfoEntity?
) : ModuleEntity<BaseContentListItem>(), ModuleModel{
    /**
     * Not a constructor parameter, so items can only be added to this list after the object is
     * built.
     */
    val itemList: ArrayList<ItemInfoEntity> = arrayListOf()
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MVOD03A_ITEM.tpCd
}
