/*
 * Provides the broadcast schedule remote data source by wrapping the given DataStore in
 * BroadcastScheduleRemoteDataSourceImpl, returned as the interface type.
 */
package com.velbenor.cjmall.data.broadcastschedule.di

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource
import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class BroadcastScheduleRemoteModule {
    fun provideBroadcastScheduleRemoteDataSource(dataStore: DataStore) = BroadcastScheduleRemoteDataSourceImpl(dataStore) as BroadcastScheduleRemoteDataSource
}
