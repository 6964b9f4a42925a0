/*
 * Builds the MRNK05 remote data source by wrapping the given DataStore in
 * MRNK05RemoteDataSourceImpl, creating a new instance on every call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSourceImpl

class MRNK05RemoteModule() {
    fun provideMRNK05RemoteDataSource(dataStore: DataStore): MRNK05RemoteDataSource {
        return MRNK05RemoteDataSourceImpl(dataStore)
    }
}
