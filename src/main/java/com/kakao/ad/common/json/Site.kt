package com.kakao.ad.common.json

class Site {
    @JvmField
    var identifier: String? = null
    @JvmField
    var app_version: String? = null
}
