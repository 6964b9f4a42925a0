/*
 * Builds the remote data source for the MADS01A item list by wrapping the given DataStore; each
 * call returns a new MADS01AItemListRemoteDataSourceImpl and nothing is cached.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSourceImpl

class MADS01AItemListRemoteModule {
    fun provideMADS01AItemListDataSource(dataStore: DataStore): MADS01AItemListRemoteDataSource {
        return MADS01AItemListRemoteDataSourceImpl(dataStore)
    }
}
