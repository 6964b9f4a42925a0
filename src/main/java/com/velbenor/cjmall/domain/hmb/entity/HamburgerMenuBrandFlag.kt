/*
 * Holds an optional flag text and its text color, both nullable.
 */
package com.velbenor.cjmall.domain.hmb.entity

data class HamburgerMenuBrandFlag(
    var flagText: String? = null,
    var textColor: String? = null,
)
