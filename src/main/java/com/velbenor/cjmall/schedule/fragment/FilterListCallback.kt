/*
 * Adapts a filter-list API result to a nullable listener: a success passes its value, a failure
 * passes null, and any other result kind calls nothing.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import result.ApiResult

class FilterListCallback(
    private val listener: (ScheduleFilterListEntity?) -> Unit
) : (ApiResult<ScheduleFilterListEntity>) -> Unit {

    override fun invoke(result: ApiResult<ScheduleFilterListEntity>) {
        when (result) {
            is ApiResult.Success -> listener(result.value)

            is ApiResult.Failure -> listener(null)

            else -> Unit
        }
    }
}
