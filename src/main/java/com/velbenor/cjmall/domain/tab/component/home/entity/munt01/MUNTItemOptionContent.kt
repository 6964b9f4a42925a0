package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

/**
 * Display switches for an item card. Each is nullable, so null stays distinct from false when
 * values are carried over.
 */
interface MUNTItemOptionContent {

    // 혜택정보 표출여부 (true:표출)
    var isBdInfDisp: Boolean?

    // 아이템 플래그 표출여부
    var itemFlagView: ItemFlagViewContent?

    // 아이템 부제목 표출여부 (true:표출)
    var isItemSubTitDisp: Boolean?

    // 아이템 혜택 상세정보 표출
    var isKbfDisp: Boolean?

    fun <T : MUNTItemOptionContent> copy(factory: () -> T): T {
        return factory().apply {
            this.isKbfDisp = this@MUNTItemOptionContent.isKbfDisp

            // copy a new instance of item flag view object
            this.itemFlagView = this@MUNTItemOptionContent.itemFlagView?.copy()

            this.isItemSubTitDisp = this@MUNTItemOptionContent.isItemSubTitDisp
        }
    }
}
