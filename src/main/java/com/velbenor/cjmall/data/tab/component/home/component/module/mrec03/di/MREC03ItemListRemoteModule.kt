/*
 * Hilt module, installed in the singleton component, that supplies the MREC03 item list remote
 * data source by wrapping the injected DataStore in MREC03ItemListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MREC03ItemListRemoteModule {

    /**
     * The provider has no scope annotation, so Dagger builds a new impl for each request; only the
     * DataStore it wraps comes from the graph.
     */
    @Provides
    fun provideMREC03ItemListDataSource(
        dataStore: DataStore
    ): MREC03ItemListRemoteDataSource =
        MREC03ItemListRemoteDataSourceImpl(
            dataStore
        )
}
