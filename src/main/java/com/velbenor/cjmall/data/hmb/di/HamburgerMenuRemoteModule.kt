/*
 * Builds the hamburger-menu main remote data source from a DataStore, and its result feeds the
 * main repository module.
 */
package com.velbenor.cjmall.data.hmb.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSourceImpl

class HamburgerMenuRemoteModule {

    /**
     * Returns a new instance on each call.
     */
    fun provideHamburgerRemoteDataSource(dataStore: DataStore): HamburgerMenuMainRemoteDataSource {
        return HamburgerMenuMainRemoteDataSourceImpl(dataStore)
    }
}
