/*
 * Supplies the broadcast remote data source as its DataStore-backed implementation, so callers
 * depend only on the interface type.
 */
package com.velbenor.cjmall.data.broadcast.di

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource
import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

/**
 * 방송정보 원격 모듈
 */
class BroadcastLiveRemoteModule {

    fun provideBroadcastLiveRemoteDataSource(dataStore: DataStore): BroadcastLiveRemoteDataSource =
        BroadcastLiveRemoteDataSourceImpl(dataStore)
}
