/*
 * Builds the remote data source for reading event apply info by wrapping the given DataStore, and
 * GetEventApplyInfoRepositoryModule takes this source as its input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSourceImpl

class GetEventApplyInfoRemoteModule {

    fun provideGetEventApplyInfoRemoteDataSource(dataStore: DataStore): GetEventApplyInfoRemoteDataSource {
        // A new instance is created on every call, and nothing is cached.
        return GetEventApplyInfoRemoteDataSourceImpl(dataStore)
    }

}
