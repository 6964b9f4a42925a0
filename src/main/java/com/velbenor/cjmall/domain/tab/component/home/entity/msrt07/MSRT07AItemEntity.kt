/*
 * One product row under a sort tab of the MSRT07A module; it records its tab and position, and
 * takes its group id from the module id so sticky-list code can group rows with their sorting
 * header.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt07

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MSRT07AItemEntity(
    val itemInfo: ItemInfoEntity? = null,
    val groupId: Int,
    val tabName: String?,
    val tabIndex: Int,
    val itemIndex: Int,
    var lastItem: Boolean = false
) : ModuleEntity<BaseContentListItem>(), StickyItem {

    companion object {
        /**
         * Group id falls back to -1 when base info or its id is null, and lastItem stays false
         * here.
         */
        fun convertItemEntity(
            moduleBaseInfo: ModuleBaseInfoEntity?,
            itemInfo: ItemInfoEntity,
            tabName: String?,
            tabIndex: Int,
            itemIndex: Int
        ): MSRT07AItemEntity {
            return MSRT07AItemEntity(
                itemInfo,
                moduleBaseInfo?.modulId ?: -1,
                tabName,
                tabIndex,
                itemIndex
            ).also {
                // Base info is assigned after construction, so the returned entity can also answer
                // getDpModuleId.
                it.moduleBaseInfo = moduleBaseInfo
            }
        }
    }

    override fun getItemGroupId(): Int = groupId

    override fun getModuleType(): String {
        // Rows with shorts info use the video item type, and all other rows use the plain item
        // type.
        return if (itemInfo?.shortsInfo != null) ModuleTypeConstants.MODULE_TYPE_MSRT07A_H1_VIDEO_ITEM.tpCd else ModuleTypeConstants.MODULE_TYPE_MSRT07A_H1_ITEM.tpCd
    }

    override fun getDpModuleId(): String? {
        return try {
            this.moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getSortingPosition(): Int {
        return tabIndex
    }
}
