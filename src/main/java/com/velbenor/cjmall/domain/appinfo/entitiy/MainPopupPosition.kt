/*
 * Lists three popup placements; toString gives lowercase names such as "top" rather than "TOP".
 */
package com.velbenor.cjmall.domain.appinfo.entitiy

enum class MainPopupPosition {
    TOP,
    CENTER,
    BOTTOM;

    override fun toString(): String {
        return when (this) {
            TOP -> "top"
            CENTER -> "center"
            BOTTOM -> "bottom"
        }
    }
}
