/*
 * Pairs an item code with its near-sold-out flag; both default to null.
 */
package com.velbenor.cjmall.mobilelive.legacy.model

class AboutToSellOutItemListModel {

    val itemCode: String? = null // 상품코드
    val sloutHltYn: String? = null // 품절임박여부
}
