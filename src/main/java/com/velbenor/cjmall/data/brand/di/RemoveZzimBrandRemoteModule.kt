/*
 * Supplies the remove-zzim-brand remote data source by building a
 * RemoveZzimBrandRemoteDataSourceImpl around the given DataStore, creating a new instance on each
 * call with nothing cached.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class RemoveZzimBrandRemoteModule {

    fun provideRemoveZzimBrandRemoteDataSource(
        dataStore: DataStore
    ): RemoveZzimBrandRemoteDataSource
            = RemoveZzimBrandRemoteDataSourceImpl(dataStore)

}
