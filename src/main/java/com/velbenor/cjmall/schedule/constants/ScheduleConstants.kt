/*
 * Holds the schedule feature's enum constants. ChannelType and DayState carry an apiValue string,
 * while ChannelType and PurchaseType carry a dispTitle label. ApiCallType also serves as a
 * BaseSchedulePgmEntity.ApiType.
 */
package com.velbenor.cjmall.schedule.constants

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity

object ScheduleConstants {

    enum class ChannelType(val dispTitle: String, val apiValue: String) {
        ALL("전체", ""),
        TV("TV", "TV"),
        PLUS("TV+", "PLUS"),
        MLC("라이브쇼","MLC")
    }

    enum class DayState(val apiValue: String) {
        BEFORE("before"),
        TODAY("today"),
        AFTER("after")
    }

    enum class PurchaseType(val dispTitle: String) {
        PURCHASE("구매하기"),
        BENEFIT("방송 동일 혜택 구매"),
        ONLY_LIVE("방송중 구매가능"),
        COUNSEL("상담신청"),
        OPEN("오픈예정"),
    }

    enum class RequestType {
        MAINLIST,
        PGMLIST,
        RECOMMENDLIST,
    }

    /**
     * Because it implements BaseSchedulePgmEntity.ApiType, any of these values can be passed
     * wherever that interface type is expected.
     */
    enum class ApiCallType : BaseSchedulePgmEntity.ApiType {
        ALL,
        FILTER,
        ALARM,
        FLOATING,
        OTHER,
        FILTER_LIST,
        PAGING,
        LOGIN,
        RECOMMEND,
    }

    enum class BroadTimeType {
        PAST, LIVE, FUTURE
    }
}
