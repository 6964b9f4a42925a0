/*
 * Holds one ad product shown in the MRNK03A ranking list, combining the module's base info, ad
 * tracking values and layout flags for its place in a two-column grid. It serves as both a
 * ModuleModel and a StickyItem, so list code can read its DP module ID, item group ID and module
 * type from it. The group ID falls back to -1 when there is no module info, and the module type
 * depends only on position.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 랭킹 광고 상품 관련 라인
 */
data class MRNK03AdItemEntity(
    val moduleInfoEntity: ModuleBaseInfoEntity? = null
,   var renewalDate: String? = null
// ---------------------------------------------------------------------------------
,   var adTpCd: String? = null
// ---------------------------------------------------------------------------------
,   var dataSource: String? = null
// ---------------------------------------------------------------------------------
,   var recomModelId: String? = null
// ---------------------------------------------------------------------------------
,   var adRequestId: String? = null
// ---------------------------------------------------------------------------------
,   var itemInfo: ItemInfoEntity? = null
// ---------------------------------------------------------------------------------
// 목록 내 위치 (홀수면 왼쪽, 짝수면 오른쪽)
,   var position: Int = -1
// ---------------------------------------------------------------------------------
// 첫 줄 여부
,   var firstRow: Boolean = false
// ---------------------------------------------------------------------------------
// 마지막 줄 여부
,   var lastRow: Boolean = false
// ---------------------------------------------------------------------------------
// 빈공간 여부
,   var isEmpty: Boolean = false
// ---------------------------------------------------------------------------------
// 선택된 항목의 7Depth Seq
,   var depth7Seq: String? = null
// ---------------------------------------------------------------------------------
,   var amplitudeFilter: Pair<String, String>? = null
):
        ModuleModel
,       StickyItem
{
    /**
     * DP 모듈 ID
     */
    override fun getDpModuleId(): String? {
        // Yields null when moduleInfoEntity or its modulId is null, and any exception thrown while
        // reading or converting the ID also yields null.
        return try {
            moduleInfoEntity?.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 아이템 그룹 아이디
     */
    override fun getItemGroupId(): Int
        = moduleInfoEntity?.modulId ?: -1

    /**
     * 모듈 타입
     */
    override fun getModuleType(): String {
        // Odd positions give the left type and all others the right, e.g. 3 gives left and 4 gives
        // right; the default -1 gives -1 % 2 = -1 in Kotlin, so it maps to right.
        return if (position % 2 == 1) ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_LEFT.tpCd
        else ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_RIGHT.tpCd
    }
}
