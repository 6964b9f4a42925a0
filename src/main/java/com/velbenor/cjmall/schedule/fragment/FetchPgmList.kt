/*
 * Starts a program-list request for the schedule view model. It first publishes a loading state
 * that matches the request kind: PAGING for PREV and NEXT, ALL for CLICK, and none for other
 * types. It then hands the parameters to the program-list use case, with a PgmListCallback that
 * applies the result.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import kotlin.coroutines.cancellation.CancellationException

suspend fun ScheduleViewModel.fetchPgmList(
    type: ScheduleDateListResponseEntity.PgmListApiType,
    param: SchedulePgmListParam,
    callDate: String
) {
    try {
        when (type) {
            ScheduleDateListResponseEntity.PgmListApiType.PREV,
            ScheduleDateListResponseEntity.PgmListApiType.NEXT -> {
                setUiState(
                    ScheduleViewModel.UiState.Loading(
                        ScheduleConstants.ApiCallType.PAGING
                    )
                )
            }

            ScheduleDateListResponseEntity.PgmListApiType.CLICK -> {
                setUiState(
                    ScheduleViewModel.UiState.Loading(
                        ScheduleConstants.ApiCallType.ALL
                    )
                )
            }

            else -> Unit

        }
        // callDate goes to the callback so that a failed request can mark the date it was made
        // for.
        schedulePgmListUseCase.invoke(param, callback = PgmListCallback(type, this, callDate))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops normally instead of showing an
        // Error state; any other exception raised while starting the call becomes an ALL-scope
        // error.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        setUiState(
            ScheduleViewModel.UiState.Error(
                e.message,
                ScheduleConstants.ApiCallType.ALL
            )
        )
    }
}
