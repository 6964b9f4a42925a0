/*
 * Builds the remote data source for the MSRT05A content list by wrapping the given DataStore in
 * MSRT05AContentListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSourceImpl

internal class MSRT05AContentListRemoteModule {
    fun provideMSRT05AContentListRemoteDataSource(
        dataStore: DataStore
    ): MSRT05AContentListRemoteDataSource {
        // Each call creates a new instance; nothing is cached here.
        return MSRT05AContentListRemoteDataSourceImpl(dataStore)
    }
}
