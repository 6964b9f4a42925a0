/*
 * Decides which module type a TV broadcast card renders as, and whether a newly fetched broadcast
 * differs from what the card already shows. Both depend on the first content item. Its displayed
 * item's shorts info selects the video or image type. isEqualsProgram compares that item and its
 * product list field by field against a BroadcastLiveModel.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastLiveModel
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager

class MBRD10ATvUiModel : MBRD10ABaseUiModel() {

    /**
     * Only the first content item is checked, so a null or empty contentList yields the image
     * type.
     */
    override fun getModuleType(): String = if (contentList?.firstOrNull()?.displayedItemInfo?.shortsInfo != null) {
            // 숏츠 비디오
            ModuleTypeConstants.MODULE_TYPE_MBRD10A_TV_VIDEO.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MBRD10A_TV_IMAGE.tpCd
        }

    fun isEqualsProgram(other: BroadcastLiveModel?): Boolean {

        // A null incoming model never matches. When this card has no content, it matches only an
        // incoming model that also has no representative item.
        other ?: return false
        if (contentList?.firstOrNull() == null && other.repItem != null) {
            return false
        } else if (contentList?.firstOrNull() == null && other.repItem == null) {
            return true
        }

        val uiModelCompContent = contentList!!.first()

        val isEqualRepItem = uiModelCompContent.pgmCd == other.pgmCd
                && uiModelCompContent.displayedItemInfo?.shortsInfo?.shortsUrl == other.repItem?.shortsInfo?.shortsUrl
                && uiModelCompContent.displayedItemInfo?.itemBaseInfo?.imgUrlList?.firstOrNull() == other.repItem?.itemBaseInfo?.imgUrlList?.firstOrNull()
                && uiModelCompContent.displayedItemInfo?.itemBaseInfo?.itemCd == other.repItem?.itemBaseInfo?.itemCd
                && uiModelCompContent.displayedItemInfo?.itemBaseInfo?.saleClsType == other.repItem?.itemBaseInfo?.saleClsType
                && uiModelCompContent.displayedItemInfo?.itemBaseInfo?.itemSoldoutYn == other.repItem?.itemBaseInfo?.itemSoldoutYn
                && uiModelCompContent.displayedItemInfo?.itemBaseInfo?.restockAlarmYn == other.repItem?.itemBaseInfo?.restockAlarmYn


        // Elvis binds tighter than ==, so a null otherItemList counts as size 0. For example, an
        // empty itemList against a null list gives 0 == 0, the loop is skipped and the items count
        // as equal.
        val hasItems = uiModelCompContent.itemList.size == other.otherItemList?.size ?: 0
        var isEqualItems = hasItems
        // 개수가 같을 때만 상품별로 비교하고, 첫 불일치에서 중단
        if (hasItems) {
            for ((index, uiModelItem) in uiModelCompContent.itemList.withIndex()) {
                val itemInfo = other.otherItemList?.getOrNull(index)
                val image = itemInfo?.itemBaseInfo?.imgUrlList?.firstOrNull()
                // Image and name are derived exactly as toModuleUiModel builds itemList, so an
                // unchanged broadcast compares equal entry by entry.
                val name = ProductPriceInfoManager.getItemName(itemInfo, false)

                isEqualItems = uiModelItem.image == image &&
                        uiModelItem.name == name

                if (!isEqualItems) {
                    break
                }
            }
        }

        return isEqualRepItem && isEqualItems
    }
}
