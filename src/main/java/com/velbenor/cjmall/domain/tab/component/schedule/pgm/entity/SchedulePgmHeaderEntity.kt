/*
 * Header schedule row, typed by SCHEDULE_TYPE_HEADER's code, with no fields of its own.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmHeaderEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_HEADER.tpCd)
