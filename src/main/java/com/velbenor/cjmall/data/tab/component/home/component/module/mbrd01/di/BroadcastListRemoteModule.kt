/*
 * Supplies the broadcast list remote data source to callers that hold a DataStore.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSourceImpl

/**
 * Remote 정보에 필요한 데이터를 제공하는 Module
 */
class BroadcastListRemoteModule {
    /**
     * Each call creates a new instance bound to the given data store.
     */
    fun provideBroadcastListRemoteDataSource(dataStore: DataStore): BroadcastListRemoteDataSource {
        return BroadcastListRemoteDataSourceImpl(dataStore)
    }
}
