/*
 * Holds a start time split into nullable text parts plus a leap-year flag; each value starts as
 * null, the flag as false.
 */
package com.velbenor.cjmall.liveshowtab.common.model

class StartTimeModel {
    var chronology: Chronology? = null
    var dayOfMonth: String? = null
    var dayOfWeek: String? = null
    var dayOfYear: String? = null
    var era: String? = null
    var hour: String? = null
        /**
         * Only this class may assign hour, minute and second.
         */
        private set
    var leapYear = false
    var minute: String? = null
        private set
    var month: String? = null
    var monthValue: String? = null
    var second: String? = null
        private set
    var year: String? = null
}
