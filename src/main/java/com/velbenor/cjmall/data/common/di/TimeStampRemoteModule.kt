/*
 * Builds the timestamp remote data source, passing in the given data store that the data source
 * uses when it creates its HTTP client.
 */
package com.velbenor.cjmall.data.common.di

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class TimeStampRemoteModule {

    fun provideTimeStampRemoteDataSource(
        dataStore: DataStore
    ): TimeStampRemoteDataSource =
        TimeStampRemoteDataSourceImpl(
            dataStore = dataStore
        )
}
