/*
 * Supplies the brand search remote data source as a SearchBrandRemoteDataSourceImpl built on the
 * given DataStore, creating a new instance on each call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class SearchBrandRemoteModule {

    fun provideSearchBrandRemoteDataSource(
        dataStore: DataStore
    ): SearchBrandRemoteDataSource
            = SearchBrandRemoteDataSourceImpl(dataStore)

}
