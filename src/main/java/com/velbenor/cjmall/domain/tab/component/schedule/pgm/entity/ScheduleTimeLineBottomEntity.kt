/*
 * A schedule row with the bottom type code that adds no fields of its own.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class ScheduleTimeLineBottomEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_BOTTOM.tpCd)
