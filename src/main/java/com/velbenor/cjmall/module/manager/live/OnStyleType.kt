/*
 * Lists the three on-style kinds: mobile, TV and brand.
 */
package com.velbenor.cjmall.module.manager.live

enum class OnStyleType {
    MOBILE,
    TV,
    BRAND
}
