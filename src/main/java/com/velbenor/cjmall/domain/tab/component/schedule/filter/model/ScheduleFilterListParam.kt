/*
 * Carries the user agent RequiredParameter demands, plus an optional broadcast date for the filter
 * lookup.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class ScheduleFilterListParam (
    override val userAgent: String,
    // 방송일
    val bdDt: String?,
) : RequiredParameter
