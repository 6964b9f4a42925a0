/*
 * Adds four abstract scroll-view events to the item-layer callbacks; implementers must define
 * these, while the inherited layer events keep their empty defaults.
 */
package com.velbenor.log.purpledot.component

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

interface LogPPDItemScrollableView : LogPPDItemLayer {
    fun sendSwipeItemListAction()
    fun sendMovePlanShopLinkAction(linkTpCd: String?, linkVal: String?, linkMatrNm: String?)
    fun sendShowItemLayerAction()
    fun sendMoveItemDetailPageAction(itemInfo: ItemInfoEntity, index: Int)
}
