/*
 * Holds program, category and brand filter options, each as a map keyed by string, plus a mutable
 * list of the selected filters; every field defaults to empty.
 */
package com.velbenor.cjmall.schedule.model

import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem

data class FilterData(val programFilters: Map<String, FilterItem> = mutableMapOf(),
                      val categoryFilters: Map<String, FilterItem> = mutableMapOf(),
                      val brandFilters: Map<String, FilterItem> = mutableMapOf(),
                      val selectedFilters : MutableList<FilterItem> = arrayListOf()
                        )
