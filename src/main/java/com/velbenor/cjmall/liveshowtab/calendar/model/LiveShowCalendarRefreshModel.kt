/*
 * Builds the schedule module's refresh model by passing category id, simple-calendar flag and
 * employee flag to the base as one list, in that order.
 */
package com.velbenor.cjmall.liveshowtab.calendar.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowRefreshModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface

class LiveShowCalendarRefreshModel(
    refreshInterface: LiveShowRefreshInterface,
    adapterPosition: Int,
    categoryId: String,
    simpleCalendar: Boolean,
    isEmployee: Boolean
) : LiveShowRefreshModel(
    refreshInterface,
    adapterPosition,
    listOf(categoryId, simpleCalendar, isEmployee)
)
