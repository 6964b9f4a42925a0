// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.common.json

import java.util.Currency

class InAppPurchase : Event() {
    @JvmField
    var products: List<Product>? = null
    @JvmField
    var currency: Currency? = null
    @JvmField
    var total_quantity: Int = 0
    @JvmField
    var total_price: Double? = null
}
