/*
 * Supplies the ranking remote data source for wiring. It hands back the HTTP-backed implementation
 * behind the interface, so callers depend only on the interface, and each call makes a new
 * instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemRemoveDataSourceImpl

/**
 * MRNK02A 랭킹 의존성 모듈
 */

internal class MRNK02AItemListRemoteModule {

    fun provideMRNK02AItemListRemoteDataSource(dataStore: DataStore): MRNK02AItemListRemoteDataSource {
        return MRNK02AItemRemoveDataSourceImpl(dataStore)
    }
}
