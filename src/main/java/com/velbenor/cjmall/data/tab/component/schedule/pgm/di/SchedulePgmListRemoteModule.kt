/*
 * Builds the schedule program list data source by wrapping the given DataStore in
 * SchedulePgmListDataSourceImpl, returning a new instance on each call.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSourceImpl

class SchedulePgmListRemoteModule {

    fun provideSchedulePgmListDataSource(dataStore: DataStore): SchedulePgmListDataSource {
        return SchedulePgmListDataSourceImpl(dataStore)
    }
}
