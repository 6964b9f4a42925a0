/*
 * Builds the timestamp remote data source from a given DataStore and returns the
 * TimeStampRemoteDataSourceImpl as its interface type; each call creates a new instance.
 */
package com.velbenor.cjmall.data.common.timestamp.di

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class TimeStampRemoteModule() {

    fun provideTimeStampRemoteDataSource(dataStore: DataStore): TimeStampRemoteDataSource {
        return TimeStampRemoteDataSourceImpl(dataStore)
    }
}
