/*
 * Runs the program-list use case and stores its raw result in pgmResult through
 * ScheduleMainPgmResultCallback, so the caller can inspect pgmResult.element.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import kotlin.jvm.internal.Ref
import result.ApiResult

suspend fun ScheduleViewModel.loadPgmList(
    pgmParam: SchedulePgmListParam,
    pgmResult: Ref.ObjectRef<ApiResult<*>>
) {
    schedulePgmListUseCase.invoke(
        param = pgmParam,
        callback = ScheduleMainPgmResultCallback(pgmResult)
    )
}
