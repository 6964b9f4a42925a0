/*
 * Supplies the schedule filter data source as a new ScheduleFilterListDataSourceImpl on each call.
 * The DataStore is passed through because its HTTP client is configured from it.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSourceImpl

class ScheduleFilterListRemoteModule {

    fun provideScheduleFilterListDataSource(
        dataStore: DataStore
    ): ScheduleFilterListDataSource {
        return ScheduleFilterListDataSourceImpl(dataStore)
    }
}
