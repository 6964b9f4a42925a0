/*
 * One schedule filter option: id, optional name and channel list, and a changeable
 * program/category/brand type.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.entity

class FilterItem (
    val filterId: String,
    val filterNm: String? = null,
    val channelList: List<String>? = null,
    var type : FilterType
){
    enum class FilterType{
        PROGRAM,
        CATEGORY,
        BRAND,
    }
}
