package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

/**
 * Fields are read-only from outside and start as null.
 */
class ScheduleItemList {
    var otherItem : ScheduleItem? = null //다른 상품
        private set
    var otherItemCnt : Int? = null //다른 상품 갯수
        private set
    var repItem :ScheduleItem? = null //대표 상품
        private set
}
