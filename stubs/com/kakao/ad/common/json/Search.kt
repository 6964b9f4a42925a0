// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.common.json

class Search : Event() {
    @JvmField
    var search_string: String? = null
}
