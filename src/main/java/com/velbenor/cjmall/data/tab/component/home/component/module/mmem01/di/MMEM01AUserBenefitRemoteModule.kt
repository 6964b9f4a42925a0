/*
 * Dagger module that binds the remote data source contract to its implementation, passing in the
 * injected DataStore.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource.MMEM01AUserBenefitRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
internal class MMEM01AUserBenefitRemoteModule {

    /**
     * Unscoped, so Dagger builds a new implementation for each injection request.
     */
    @Provides
    fun provideMMEM01AUserBenefitRemoteDataSource(
        dataStore: DataStore
    ): MMEM01AUserBenefitRemoteDataSource {
        return MMEM01AUserBenefitRemoteDataSourceImpl(dataStore)
    }
}
