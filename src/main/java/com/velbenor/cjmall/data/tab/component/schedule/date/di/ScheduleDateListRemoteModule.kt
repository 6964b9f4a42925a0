/*
 * Supplies the remote schedule date data source by building a ScheduleDateListDataSourceImpl
 * around the given DataStore, and each call constructs a new instance.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSourceImpl

class ScheduleDateListRemoteModule {

    fun provideScheduleDateListDataSource(dataStore: DataStore): ScheduleDateListDataSource {
        return ScheduleDateListDataSourceImpl(dataStore)
    }
}
