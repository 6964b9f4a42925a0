package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.model

import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem

/**
 * 여러개의 필터 데이터 관리
 */
data class FilterData(
    val programFilters: MutableMap<String, FilterItem> = LinkedHashMap(),
    val categoryFilters: MutableMap<String, FilterItem> = LinkedHashMap(),
    val brandFilters: MutableMap<String, FilterItem> = LinkedHashMap(),
    val selectedFilters: MutableList<FilterItem> = arrayListOf()
)
