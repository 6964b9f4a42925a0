package com.velbenor.cjmall.schedule.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies one-off view model events to the fragment's views.
 */
class UiEventCollector(private val fragment: ScheduleFragment) : FlowCollector<ScheduleViewModel.UiEvent> {

    override suspend fun emit(value: ScheduleViewModel.UiEvent) {
        when (value) {
            // 편성이 없는 날짜는 비활성화
            is ScheduleViewModel.UiEvent.DisableDate ->
                fragment.binding?.scheduleMainView?.scheduleDateView?.updateActiveYn(value.date, "N")
        }
    }
}
