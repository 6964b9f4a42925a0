/*
 * Day-change schedule row, typed by SCHEDULE_TYPE_CHANGE_DAY's code, with no fields of its own.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmDateEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_CHANGE_DAY.tpCd) {
}
