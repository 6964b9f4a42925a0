/*
 * Represents one item of a tabbed item-list module as a sticky, module-typed entity that carries
 * its tab and in-tab positions and its item info. Its overrides supply the module id, group id and
 * effective module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MDPL04AItemEntity(
    val contsId: String,
    val dpSeq: String?,
    val itemInfo: ItemInfoEntity? = null,
    val groupId: Int,
    val tabName: String?,
    val tabIndex: Int, //전시 탭 인덱스
    val itemIndex: Int, //탭내 특정 아이템인덱스
    val lastTabItem: Boolean, //탭내의 마지막 아이템 체크
    val totalItemSize: Int, //탭내의 총 아이템 갯수
    private val moduleType: String
) :
    ModuleEntity<BaseContentListItem>(), StickyItem {

    override fun getDpModuleId(): String? {
        // Any exception while reading the base info is printed and turned into a null id, so it
        // never reaches the caller.
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemGroupId(): Int {
        return groupId
    }

    /**
     * Returns the single-video type code only for single-type items that have shorts info; every
     * other case returns the type given at construction.
     */
    override fun getModuleType(): String {
        //싱글 타입에 쇼츠가 있을 경우에만 비디오 타입으로 처리한다
        if (moduleType == ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_SINGLE.tpCd &&
            itemInfo?.shortsInfo != null) {
            return ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_SINGLE_VIDEO.tpCd
        }

        return moduleType
    }

    /**
     * Items in the same tab share one sort position, because it is just the tab index.
     */
    fun getSortingPosition(): Int {
        return tabIndex
    }

}
