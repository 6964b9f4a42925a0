/*
 * Supplies the MEVT09 remote data source as a MEVT09RemoteDataSourceImpl built on the given
 * DataStore, which it uses to make its HTTP client; each call returns a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource.MEVT09RemoteDataSourceImpl

class MEVT09RemoteModule {

    fun provideMEVT09RemoteDataSource(dataStore: DataStore): MEVT09RemoteDataSource {
        return MEVT09RemoteDataSourceImpl(dataStore)
    }
}
