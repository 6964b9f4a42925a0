/*
 * Builds the remote data source for the MRNK08A item list from the DataStore it needs;
 * MRNK08AItemListRepositoryModule then wraps that source in a repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSourceImpl

/**
 * MRNK08AItemListRemoteModule
 * Provides the MRNK08A item list remote data source.
 */
class MRNK08AItemListRemoteModule {

    fun provideMRNK08AItemListRemoteDataSource(
            dataStore: DataStore
    ): MRNK08AItemListRemoteDataSource {
        // Each call returns a new instance.
        return MRNK08AItemListRemoteDataSourceImpl(dataStore)
    }
}
