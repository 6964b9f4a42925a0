package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * The option flags come through MUNTItemOptionContent as nullable values, so an unset flag (null)
 * is distinct from false. Callers must handle null for each flag and for bannerItemList.
 */
class MUNTBannerItemCardUnitContentEntity: BaseContentListItem(), MUNTItemOptionContent {

    /* ---------------------------------------------------------------------------------
     * 아이템 영역 옵션
     * --------------------------------------------------------------------------------- */
    // 계약 정보 배너 영역 노출 여부 (고급)
    override var isBdInfDisp: Boolean? = null

    // 풀필먼트 배지 영역 노출 여부 (고급)
    override var isKbfDisp: Boolean? = null

    // 상품정보 노출 여부 (고급)
    override var itemFlagView: ItemFlagViewContent? = null

    // 상품 sub타이틀 영역 노출 여부 (고급)
    override var isItemSubTitDisp: Boolean? = null

    // 아이템 상품 리스트
    var bannerItemList: ArrayList<MUNTBannerItemCardUnitItemEntity>? = null
}
