/*
 * Groups filter options into category, brand, program and selected lists, any of which may be
 * null.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.entity

class ScheduleFilterListEntity (
    val categoryList: List<FilterItem>? = null,
    val brandList: List<FilterItem>? = null,
    val programList: List<FilterItem>? = null,
    val selectedList: List<FilterItem>? = null,
)
