/*
 * Supplies the MRNK10 remote data source by handing the given DataStore to
 * MRNK10RemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSourceImpl

/**
 * MRNK10 RemoteDataSource 의존성 주입
 */
class MRNK10RemoteModule {
    /**
     * A new implementation is built on every call; the DataStore is passed through and not kept by
     * the module.
     */
    fun provideMRNK10RemoteDataSource(dataStore: DataStore): MRNK10RemoteDataSource {
        return MRNK10RemoteDataSourceImpl(dataStore)
    }
}
