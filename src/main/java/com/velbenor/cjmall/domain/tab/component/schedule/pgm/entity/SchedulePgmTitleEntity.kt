/*
 * A schedule row under the title type code that carries an optional list of item lists.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

class SchedulePgmTitleEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_TITLE.tpCd) {

    var itemList: List<ScheduleItemList>? = null
}
