/*
 * Builds the MSRT04 A type item list remote data source. It passes the shared DataStore into
 * MSRT04AItemListRemoteDataSourceImpl, so callers depend only on the interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSourceImpl

/**
 * MSRT04 A type Remote Module
 */
class MSRT04AItemListRemoteModule {
    fun provideMSRT04AItemListRemoteDataSource(dataStore: DataStore): MSRT04AItemListRemoteDataSource {
        return MSRT04AItemListRemoteDataSourceImpl(dataStore)
    }
}
