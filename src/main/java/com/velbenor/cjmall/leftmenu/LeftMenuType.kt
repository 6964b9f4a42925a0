/*
 * Lists the left-menu section kinds, each with an integer view-type code.
 */
package com.velbenor.cjmall.leftmenu

enum class LeftMenuType(val code: Int) {
    TYPE_INTERESTED_CATEGORY(0),
    TYPE_CATEGORY(1),
    TYPE_RECOMMEND_BRAND(2),
    TYPE_NOTICE(3),
    TYPE_THEME_SHOP(4),
    TYPE_ETC(5)
}
