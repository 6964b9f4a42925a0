/*
 * Writes each date-list API result, success or failure, into the shared ref holder, overwriting
 * what it held, so the code that supplied the ref can read it.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import kotlin.jvm.internal.Ref
import result.ApiResult

internal class ScheduleMainDateResultCallback(
    private val dateResult: Ref.ObjectRef<ApiResult<*>>
) : (ApiResult<ScheduleDateListResponseEntity>) -> Unit {
    override fun invoke(result: ApiResult<ScheduleDateListResponseEntity>) {
        dateResult.element = result
    }
}
