/*
 * Blank schedule row whose view type is always SCHEDULE_TYPE_BLANK's code.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmBlankEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_BLANK.tpCd)
