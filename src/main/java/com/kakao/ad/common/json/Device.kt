package com.kakao.ad.common.json

class Device {
    @JvmField
    var dnt: String? = null
    @JvmField
    var carrier: String? = null
    @JvmField
    var network: String? = null
}
