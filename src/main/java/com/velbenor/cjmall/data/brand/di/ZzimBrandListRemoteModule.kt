/*
 * Supplies the zzim brand list remote data source as a ZzimBrandListRemoteDataSourceImpl built on
 * the given DataStore, creating a new instance on each call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource
import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class ZzimBrandListRemoteModule {

    fun provideZzimBrandListRemoteDataSource(
        dataStore: DataStore
    ): ZzimBrandListRemoteDataSource
            = ZzimBrandListRemoteDataSourceImpl(dataStore)

}
