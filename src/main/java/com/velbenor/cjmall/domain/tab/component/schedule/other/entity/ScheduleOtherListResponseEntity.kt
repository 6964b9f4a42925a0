/*
 * Response for other schedule products: broadcast type, program code and name, and its item list,
 * all nullable.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.other.entity

class ScheduleOtherListResponseEntity(
    /**
     * Broad Type
     */
    val broadType: String? = null,
    /**
     * 프로그램 코드
     */
    val pgmCd: String? = null,
    /**
     * 프로그램 명
     */
    val pgmNm: String? = null,
    val otherItemList: List<ScheduleItem>? = null,
)
