/*
 * A timeline row under the date type code, holding display date text, day-of-week text and the
 * related program.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class ScheduleTimeLineDateEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_DATE.tpCd) {

    var dispDate: String? = null

    var dispDayOfWeek: String? = null

    var schedulePgm: SchedulePgm? = null
}
