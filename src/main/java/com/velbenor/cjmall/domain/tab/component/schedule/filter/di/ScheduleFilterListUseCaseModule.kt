/*
 * Builds a ScheduleFilterListUseCase around the ScheduleFilterListRepository it is given; it holds
 * no state and creates a new use case on each call.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.di

import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository
import com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase.ScheduleFilterListUseCase

class ScheduleFilterListUseCaseModule {

    fun provideScheduleFilterListUseCase(
        repository: ScheduleFilterListRepository
    ): ScheduleFilterListUseCase {
        return ScheduleFilterListUseCase(repository)
    }
}
