/*
 * Open base class of nullable representative brand fields, which the brand search result entity
 * inherits.
 */
package com.velbenor.cjmall.domain.hmb.entity

open class HamburgerMenuBrandBasic {
    var repBrandNm: String? = null
    var repBrandCd: String? = null
    var linkUrl: String? = null
    var repBrandEngNm: String? = null
}
