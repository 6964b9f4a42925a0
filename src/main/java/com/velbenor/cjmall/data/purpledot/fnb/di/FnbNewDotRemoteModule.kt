/*
 * Creates the new-dot data source as an FnbNewDotDataSourceImpl over the given DataStore, and
 * every call builds a fresh instance sharing that store.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSource
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbNewDotDataSourceImpl

class FnbNewDotRemoteModule {

    fun providePurpleDotNewDotRemoteDataSource(
        dataStore: DataStore
    ): FnbNewDotDataSource {
        return FnbNewDotDataSourceImpl(dataStore = dataStore)
    }
}
