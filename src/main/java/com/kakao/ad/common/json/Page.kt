package com.kakao.ad.common.json

class Page {
    @JvmField
    var ref_url: String? = null
}
