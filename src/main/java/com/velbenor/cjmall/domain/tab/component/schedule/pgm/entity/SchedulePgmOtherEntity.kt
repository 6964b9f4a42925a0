/*
 * Holds a schedule row tagged with the together-item type code, pairing a program item with
 * another item and that item's count.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

// 함께하면 특가
class SchedulePgmOtherEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_TOGETHER_ITEM.tpCd) {

    var otherItemCnt: Int? = null

    var otherItem: ScheduleItem? = null

    var pgmItem: ScheduleItem? = null
}
