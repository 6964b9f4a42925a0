// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.common.json

class ViewContent : Event() {
    @JvmField
    var products: List<Product>? = null
}
