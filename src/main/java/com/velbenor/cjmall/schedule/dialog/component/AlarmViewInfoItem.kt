/*
 * Holds one mutable line of alarm text and a flag for whether it is highlighted.
 */
package com.velbenor.cjmall.schedule.dialog.component

data class AlarmViewInfoItem(
    var text: String? = null,
    var isHighlighted: Boolean = false
)
