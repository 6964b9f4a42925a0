/*
 * Holds an add-to-cart event's content id, product list and currency.
 */
package com.kakao.ad.common.json

import java.util.Currency

class AddToCart : Event() {
    @JvmField
    var content_id: String? = null
    var products: List<Product?>? = null
    @JvmField
    var currency: Currency? = null
}
