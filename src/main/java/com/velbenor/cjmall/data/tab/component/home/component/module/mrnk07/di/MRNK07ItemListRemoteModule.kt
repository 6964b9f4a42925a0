/*
 * Builds the remote data source for the MRNK07 item list from a DataStore.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSourceImpl

/**
 * MRNK07 아이템 리스트 리모트 모듈
 */
internal class MRNK07ItemListRemoteModule {

    /**
     * Returns a new MRNK07ItemListRemoteDataSourceImpl on each call, and nothing is kept here.
     */
    fun provideMRNK07ItemListRemoteDataSource(dataStore: DataStore): MRNK07ItemListRemoteDataSource =
        MRNK07ItemListRemoteDataSourceImpl(dataStore)
}
