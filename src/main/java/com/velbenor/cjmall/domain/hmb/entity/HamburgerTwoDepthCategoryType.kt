/*
 * Four two-depth category kinds, each with a distinct integer code.
 */
package com.velbenor.cjmall.domain.hmb.entity

enum class HamburgerTwoDepthCategoryType(val code: Int) {
    TITLE(1),
    CONTENT(2),
    DIV(3),
    EMPTY(4)
}
