/*
 * Holds a start and end date as nullable strings, read-only outside the class.
 */
package com.velbenor.cjmall.appInfo.model

class Date {
    var endDate: String? = null
        private set
    var startDate: String? = null
        private set
}
