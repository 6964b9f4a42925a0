/*
 * Provides the On픽 remote data source by building the implementation over the given DataStore, so
 * callers depend only on the interface.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.onpick.datasource.PPDOnPickPageRemoteDataSourceImpl

class PPDOnPickPageRemoteModule {

    fun providePurpleDotOnPickPageRemoteDataSource(dataStore: DataStore): PPDOnPickPageRemoteDataSource =
        PPDOnPickPageRemoteDataSourceImpl(dataStore)
}
