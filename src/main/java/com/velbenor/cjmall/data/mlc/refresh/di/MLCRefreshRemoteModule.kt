/*
 * Builds the remote MLC refresh data source by wrapping the given DataStore in
 * MLCRefreshRemoteDataSourceImpl; each call returns a new instance.
 */
package com.velbenor.cjmall.data.mlc.refresh.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource
import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSourceImpl

class MLCRefreshRemoteModule {

    fun provideMLCRefreshRemoteDataSource(
        dataStore: DataStore
    ): MLCRefreshRemoteDataSource = MLCRefreshRemoteDataSourceImpl(dataStore)

}
