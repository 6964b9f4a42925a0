/*
 * Supplies the MRNK04 item-list remote data source by wrapping the given DataStore in
 * MRNK04ItemListRemoteDataSourceImpl, which MRNK04ItemListRepositoryModule then takes as its
 * input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSourceImpl

class MRNK04ItemListRemoteModule {
    fun provideMRNK04ItemListRemoteDataSource(dataStore: DataStore): MRNK04ItemListRemoteDataSource {
        // Each call returns a new instance; nothing is cached here.
        return MRNK04ItemListRemoteDataSourceImpl(dataStore)
    }
}
