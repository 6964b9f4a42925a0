/*
 * Holds a code, an enum value and a parent code as nullable strings.
 */
package com.velbenor.cjmall.module.model

/**
 * 상품 유형 코드
 */
class ItemTypeCd {
    var code: String? = null
    var enumValue: String? = null
    var parentCode: String? = null
}
