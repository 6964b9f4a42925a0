/*
 * Lists the states of a recommendation API request, each with an integer code.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity

enum class RequestApiStatus(val code: Int) {
    NONE(0),
    REQUEST(1),
    FAIL(2),
    SUCCESS(3)
}
