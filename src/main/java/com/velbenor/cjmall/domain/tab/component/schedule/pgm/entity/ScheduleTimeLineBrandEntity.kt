/*
 * A timeline row under the brand type code, holding an indicator image, broadcast time, a program
 * reference and a selection flag.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

// 타임라인
class ScheduleTimeLineBrandEntity : BaseSchedulePgmEntity(ModuleTypeConstants.SCHEDULE_TYPE_BRAND.tpCd) {
    var dispImage: String? = null // 인디케이터 이미지

    var dispTime: String? = null // 방송시간

    var schedulePgm: SchedulePgm? = null // 편성표

    /**
     * Starts as false and is mutable, so the selection state lives on the entity itself.
     */
    var isSelected:Boolean = false
}
