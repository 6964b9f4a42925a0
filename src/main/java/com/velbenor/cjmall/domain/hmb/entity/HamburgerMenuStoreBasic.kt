/*
 * Base with a nullable link URL, store name and store id.
 */
package com.velbenor.cjmall.domain.hmb.entity

/**
 * 오프라인 매장 정보
 */
open class HamburgerMenuStoreBasic {
    var linkUrl: String? = null
    var storeNm: String? = null
    var storeId: String? = null
}
