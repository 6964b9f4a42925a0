/*
 * Builds the remote data source for the MSRT07A item list by passing the given DataStore to
 * MSRT07AItemListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSourceImpl

/**
 * DataSource 의존성 주입을 위한 Module
 */
class MSRT07AItemListRemoteModule {
    /**
     * Creates a new instance on every call.
     */
    fun provideMSRT07AItemListRemoteDataSource(dataStore: DataStore): MSRT07AItemListRemoteDataSource {
        return MSRT07AItemListRemoteDataSourceImpl(dataStore)
    }
}
