/*
 * Holds start and end dates as nullable strings, in the same shape as Date.
 */
package com.velbenor.cjmall.appInfo.model

class ShakeLandingDate {
    var endDate: String? = null
        private set
    var startDate: String? = null
        private set
}
