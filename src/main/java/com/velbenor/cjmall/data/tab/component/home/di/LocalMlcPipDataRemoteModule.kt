/*
 * Factory that creates the remote data source for the live-show PIP data by handing the given
 * DataStore to LocalMlcPipDataRemoteDataSourceImpl, which uses it to build its HTTP client.
 */
package com.velbenor.cjmall.data.tab.component.home.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSourceImpl

class LocalMlcPipDataRemoteModule {
    fun provideLocalMlcPipDataRemoteDataSource(dataStore: DataStore): LocalMlcPipDataRemoteDataSource {
        return LocalMlcPipDataRemoteDataSourceImpl(dataStore)
    }
}
