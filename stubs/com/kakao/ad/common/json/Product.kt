// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.common.json

class Product {
    @JvmField
    var id: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var quantity: Int = 0
    @JvmField
    var price: Double = 0.0
    @JvmField
    var brand: String? = null
}
