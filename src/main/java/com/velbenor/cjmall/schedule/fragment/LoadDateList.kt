/*
 * Runs the date-list use case and stores its raw result, success or failure, in dateResult through
 * ScheduleMainDateResultCallback, so the caller can inspect dateResult.element.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import kotlin.jvm.internal.Ref
import result.ApiResult

suspend fun ScheduleViewModel.loadDateList(
    dateParam: ScheduleDateListParam,
    dateResult: Ref.ObjectRef<ApiResult<*>>
) {
    scheduleDateListUseCase.invoke(
        param = dateParam,
        callback = ScheduleMainDateResultCallback(dateResult)
    )
}
