/*
 * Supplies the MRNK06A remote data source by wrapping the given DataStore in
 * MRNK06AItemListRemoteDataSourceImpl; each call builds a new instance, so callers share nothing.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSourceImpl

class MRNK06AItemListRemoteModule {
    fun provideMRNK06AItemListRemoteDataSource(dataStore: DataStore): MRNK06AItemListRemoteDataSource {
        return MRNK06AItemListRemoteDataSourceImpl(dataStore)
    }
}
