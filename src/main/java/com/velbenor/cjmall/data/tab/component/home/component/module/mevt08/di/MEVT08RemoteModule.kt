/*
 * Builds the MEVT08 remote data source from a DataStore passed in by the caller.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.MEVT08RemoteDataSourceImpl

class MEVT08RemoteModule {
    fun provideMEVT08RemoteDataSource(dataStore: DataStore): MEVT08RemoteDataSource {
        // Each call constructs a fresh instance, and nothing is shared.
        return MEVT08RemoteDataSourceImpl(dataStore)
    }
}
