/*
 * Supplies the schedule filter repository by wrapping the given data source in a
 * ScheduleFilterListRepositoryImpl. Each call returns a new instance that uses the data source it
 * is handed.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.di

import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.filter.repository.ScheduleFilterListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository

class ScheduleFilterListRepositoryModule {

    fun provideScheduleFilterListRepository(
        remote: ScheduleFilterListDataSource
    ): ScheduleFilterListRepository {
        return ScheduleFilterListRepositoryImpl(remote)
    }
}
