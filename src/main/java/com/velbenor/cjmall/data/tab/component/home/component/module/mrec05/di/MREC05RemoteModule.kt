/*
 * Builds the MREC05 remote data source by wrapping the given DataStore in
 * MREC05RemoteDataSourceImpl and exposing it only as the interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSourceImpl

// RemoteDataSource를 생성해줌
class MREC05RemoteModule {
    /**
     * Every call builds a new instance; nothing here caches it.
     */
    fun provideMREC05RemoteDataSource(
        dataStore: DataStore
    ): MREC05RemoteDataSource = MREC05RemoteDataSourceImpl(
        dataStore
    )
}
