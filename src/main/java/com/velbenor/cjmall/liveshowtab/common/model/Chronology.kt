/*
 * A plain holder for a calendar type and an id, both nullable.
 */
package com.velbenor.cjmall.liveshowtab.common.model

class Chronology {
    var calendarType: String? = null

    var id: String? = null
}
