/*
 * Adapts an other-item-list API result to a nullable listener: a success passes its value, a
 * failure passes null, and any other result kind calls nothing at all.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import result.ApiResult

class OtherItemListCallback(
    private val listener: (ScheduleOtherListResponseEntity?) -> Unit
) : (ApiResult<ScheduleOtherListResponseEntity>) -> Unit {

    override fun invoke(result: ApiResult<ScheduleOtherListResponseEntity>) {
        when (result) {
            is ApiResult.Success -> listener(result.value)

            is ApiResult.Failure -> listener(null)

            else -> Unit
        }
    }
}
