/*
 * Wrapper holding a single nullable BrandInfo, null until a caller assigns it.
 */
package com.velbenor.cjmall.mlc.common.model

class MobileLiveBrandInfo {
    var nowBrandInfo : BrandInfo? = null
}
