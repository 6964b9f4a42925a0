/*
 * Applies a program-list API result to the view model's shared lists and UI state. On success it
 * merges the returned programs and timeline entries according to type: it prepends them for PREV,
 * appends them for NEXT and replaces the lists for CLICK, then publishes SuccessPgmList. On a
 * failed PREV, NEXT or CLICK request it updates the date list, emits DisableDate for callDate and
 * asks getActiveDate for a date. If none is found it shows a FilterError; otherwise it clears
 * processing and queues the program-list request again. Other types just show a general Error.
 */
package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import result.ApiResult

class PgmListCallback(
    private val type: ScheduleDateListResponseEntity.PgmListApiType,
    private val viewModel: ScheduleViewModel,
    private val callDate: String
) : (ApiResult<SchedulePgmListResponseEntity>) -> Unit {

    override fun invoke(result: ApiResult<SchedulePgmListResponseEntity>) {
        when (result) {
            is ApiResult.Success -> {
                when (type) {
                    ScheduleDateListResponseEntity.PgmListApiType.PREV -> {
                        // Inserting at index 0 puts the earlier page ahead of the existing items,
                        // in the response's own order. Programs and timeline entries are both
                        // extended the same way.
                        viewModel._programList.addAll(0,result.value.programList)
                        viewModel._timeLineList.addAll(0,result.value.timeLineList)
                    }
                    ScheduleDateListResponseEntity.PgmListApiType.NEXT -> {
                        viewModel._programList.addAll(result.value.programList)
                        viewModel._timeLineList.addAll(result.value.timeLineList)
                        // Only NEXT registers the new timeline times with ScheduleLiveManager, and
                        // only while the view model has a context; PREV and CLICK results are not
                        // registered here.
                        viewModel.context?.let {
                            ScheduleLiveManager.getInstance(it).addTimeList(viewModel.getTimeList(result.value.timeLineList))
                        }
                    }
                    ScheduleDateListResponseEntity.PgmListApiType.CLICK -> {
                        // Clearing first makes a CLICK replace both lists with the chosen date's
                        // data instead of adding to what was loaded before.
                        viewModel._programList.clear()
                        viewModel._timeLineList.clear()
                        viewModel._programList.addAll(result.value.programList)
                        viewModel._timeLineList.addAll(result.value.timeLineList)
                    }
                    else -> Unit
                }
                // Published after the lists are changed, so observers reading _programList see the
                // merged data. Types outside PREV, NEXT and CLICK leave the lists untouched but
                // still reach this state.
                viewModel.setUiState(
                    ScheduleViewModel.UiState.SuccessPgmList(
                        result.value,
                        type
                    )
                )
            }

            is ApiResult.Failure -> {
                when (type) {
                    ScheduleDateListResponseEntity.PgmListApiType.PREV,
                    ScheduleDateListResponseEntity.PgmListApiType.NEXT -> {
                        // The date list is updated for callDate through changeActiveState, skipped
                        // when _dateList is null, and the UI is told to disable that date.
                        viewModel._dateList?.changeActiveState(callDate)
                        viewModel.setUiEvent(
                            ScheduleViewModel.UiEvent.DisableDate(callDate)
                        )
                        // currentDate moves to the failed date before the lookup, so getActiveDate
                        // is asked with callDate. Unlike the CLICK branch, currentDate keeps
                        // callDate even when a date is found.
                        viewModel.currentDate = callDate
                        // A null result leads to FilterError carrying _dateList, typed ALARM when
                        // isAlarmPgm is set and FILTER otherwise.
                        if (viewModel.getActiveDate(viewModel.currentDate) == null) {
                            if (viewModel.isAlarmPgm) {
                                viewModel.setUiState(
                                    ScheduleViewModel.UiState.FilterError(
                                        viewModel._dateList,
                                        ScheduleConstants.ApiCallType.ALARM
                                    )
                                )
                            } else {
                                viewModel.setUiState(
                                    ScheduleViewModel.UiState.FilterError(
                                        viewModel._dateList,
                                        ScheduleConstants.ApiCallType.FILTER
                                    )
                                )
                            }
                        } else {
                            // Processing is cleared before the same PREV or NEXT type is queued
                            // again as a PGMLIST request.
                            viewModel.updateProcessing(false)
                            viewModel.enqueueRequest(
                                ScheduleViewModel.RequestInfo(
                                    type,
                                    ScheduleConstants.RequestType.PGMLIST
                                )
                            )
                        }
                    }

                    ScheduleDateListResponseEntity.PgmListApiType.CLICK -> {
                        // For CLICK, changeActiveState is applied to the current date rather than
                        // callDate, while DisableDate still names callDate.
                        viewModel._dateList?.changeActiveState(viewModel.currentDate)
                        viewModel.setUiEvent(
                            ScheduleViewModel.UiEvent.DisableDate(callDate)
                        )
                        // The looked-up date is stored as currentDate only when it is non-null; a
                        // CLICK request is then queued for it.
                        val dateString = viewModel.getActiveDate(viewModel.currentDate)
                        if (dateString == null) {
                            if (viewModel.isAlarmPgm) {
                                viewModel.setUiState(
                                    ScheduleViewModel.UiState.FilterError(
                                        viewModel._dateList,
                                        ScheduleConstants.ApiCallType.ALARM
                                    )
                                )
                            } else {
                                viewModel.setUiState(
                                    ScheduleViewModel.UiState.FilterError(
                                        viewModel._dateList,
                                        ScheduleConstants.ApiCallType.FILTER
                                    )
                                )
                            }
                        } else {
                            viewModel.currentDate = dateString
                            viewModel.updateProcessing(false)
                            viewModel.enqueueRequest(
                                ScheduleViewModel.RequestInfo(
                                    ScheduleDateListResponseEntity.PgmListApiType.CLICK,
                                    ScheduleConstants.RequestType.PGMLIST
                                )
                            )
                        }
                    }

                    else -> {
                        // Failures of any other type are shown as a general ALL-scope error
                        // carrying the result's message.
                        viewModel.setUiState(
                            ScheduleViewModel.UiState.Error(
                                result.message,
                                ScheduleConstants.ApiCallType.ALL
                            )
                        )
                    }
                }
            }

            else -> Unit
        }

    }
}
