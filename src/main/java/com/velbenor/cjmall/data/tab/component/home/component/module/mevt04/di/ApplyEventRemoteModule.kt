/*
 * Builds the remote data source used to apply to an event by wrapping the given DataStore, and
 * ApplyEventRepositoryModule takes this source as its input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSourceImpl

class ApplyEventRemoteModule {

    fun provideApplyEventRemoteDataSource(dataStore: DataStore): ApplyEventRemoteDataSource {
        // Each call creates a new instance, and nothing is cached here.
        return ApplyEventRemoteDataSourceImpl(dataStore)
    }

}
