package com.kakao.ad.common.json

class Sdk {
    @JvmField
    var type: String? = null
    @JvmField
    var version: String? = null
}
