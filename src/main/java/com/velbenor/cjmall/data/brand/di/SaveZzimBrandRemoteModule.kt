/*
 * Supplies the save-zzim-brand remote data source as a SaveZzimBrandRemoteDataSourceImpl built on
 * the given DataStore, creating a new instance on each call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class SaveZzimBrandRemoteModule {

    fun provideSaveZzimBrandRemoteDataSource(
        dataStore: DataStore
    ): SaveZzimBrandRemoteDataSource
            = SaveZzimBrandRemoteDataSourceImpl(dataStore)

}
