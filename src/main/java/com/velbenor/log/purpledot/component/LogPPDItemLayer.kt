/*
 * Declares item-layer analytics callbacks, each with an empty default body, so an implementer
 * overrides only the events it sends.
 */
package com.velbenor.log.purpledot.component

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

import java.io.Serializable

interface LogPPDItemLayer : Serializable {
    fun sendCloseItemLayerAction() {}
    fun sendMoveClickTabAction(tabName: String?) {}
    fun sendMoveItemDetailPageFromLayerAction(itemInfo: ItemInfoEntity, index: Int, tabName: String?) {}
}
