/*
 * Holds a date-time pattern that has a literal T and no zone offset.
 */
package com.velbenor.cjmall.common.constant

class TimeConstants {
    companion object {
        const val TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
