/*
 * Holds the user agent and the optional bdDt value passed to a broadcast schedule lookup.
 */
package com.velbenor.cjmall.domain.broadcastschedule.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class BroadcastScheduleParams(
    override val userAgent: String,
    val bdDt: String? = null
) : RequiredParameter
