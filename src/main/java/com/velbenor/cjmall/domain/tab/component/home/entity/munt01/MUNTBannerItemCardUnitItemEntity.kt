/*
 * Banner content extended with a content sequence number and a list of item info entries for a
 * banner item card.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class MUNTBannerItemCardUnitItemEntity: MUNTBannerUnitContent() {

    // 컨텐츠 시퀀스
    var untContentSeq: Int? = null

    // 아이템 상품 리스트
    var itemInfoList: ArrayList<ItemInfoEntity>? = null

    fun copy(): MUNTBannerItemCardUnitItemEntity {
        val itemEntity = copy()
        itemEntity.itemInfoList = this.itemInfoList?.let { ArrayList(it) }
        return itemEntity
    }
}
