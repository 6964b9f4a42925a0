/*
 * Holds compile-time version strings, one per API, as plain text: one date-styled value and three
 * dotted numbers.
 */
package com.velbenor.cjmall.data.constants

object ApiVersionConstants {
    const val API_VERSION_HOME_MENU_LIST = "V20260312"
    const val API_VERSION_MREC03 = "1.1"
    const val API_VERSION_MRNK11 = "1.0"
    const val API_VERSION_SCHEDULE_RECOMMEND = "1.0"
}
