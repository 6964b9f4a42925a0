/*
 * Builds the remote data source for the user promotion status request and hands it the DataStore
 * that the caller supplies.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSourceImpl

class GetUserPromotionInfoRemoteModule {
    fun provideUserPromotionInfoRemoteDataSource(dataStore: DataStore): GetUserPromotionStatusRemoteDataSource {
        // Each call constructs a new instance, and nothing is cached here.
        return GetUserPromotionStatusRemoteDataSourceImpl(dataStore)
    }
}
