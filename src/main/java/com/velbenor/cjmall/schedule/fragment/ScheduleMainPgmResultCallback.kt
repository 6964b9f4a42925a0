/*
 * Writes each program-list API result, success or failure, into the shared ref holder, overwriting
 * what it held, so the code that supplied the ref can read it.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import kotlin.jvm.internal.Ref
import result.ApiResult

internal class ScheduleMainPgmResultCallback(
    private val pgmResult: Ref.ObjectRef<ApiResult<*>>
) : (ApiResult<SchedulePgmListResponseEntity>) -> Unit {
    override fun invoke(result: ApiResult<SchedulePgmListResponseEntity>) {
        pgmResult.element = result
    }
}
