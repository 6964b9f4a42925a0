/*
 * Builds the remote data source for the MBRD07A schedule by passing the given DataStore to
 * MBRD07AScheduleRemoveDataSourceImpl, and returns it as the MBRD07AScheduleListRemoteDataSource
 * type that the repository module takes in.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleRemoveDataSourceImpl

class MBRD07AScheduleListRemoteModule {
    fun provideMBRD07AItemListRemoteDataSource(
        dataStore: DataStore
    ): MBRD07AScheduleListRemoteDataSource {
        return MBRD07AScheduleRemoveDataSourceImpl(dataStore)
    }
}
