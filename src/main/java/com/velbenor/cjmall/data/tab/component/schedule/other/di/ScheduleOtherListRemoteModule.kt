/*
 * Supplies the data source for the other-schedule list: each call wraps the given DataStore in a
 * new ScheduleOtherListDataSourceImpl, which the repository module then takes as input.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSourceImpl

/**
 * 기타 스케줄 데이터 제공 모듈
 */
class ScheduleOtherListRemoteModule {

    fun provideScheduleOtherListListDataSource(dataStore: DataStore): ScheduleOtherListDataSource {
        return ScheduleOtherListDataSourceImpl(dataStore)
    }
}
