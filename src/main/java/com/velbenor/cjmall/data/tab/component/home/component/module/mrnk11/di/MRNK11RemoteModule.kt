/*
 * Builds the remote data source by wrapping the given DataStore in MRNK11RemoteDataSourceImpl;
 * MRNK11RepositoryModule takes the result as its input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSourceImpl

/**
 * Remote Data Source Provider
 *
 */
class MRNK11RemoteModule {

    fun provideMRNK11RemoteDataSource(
        dataStore: DataStore
    ): MRNK11RemoteDataSource {

        // Every call creates a new instance, and nothing here caches it.
        return MRNK11RemoteDataSourceImpl(dataStore)
    }
}
