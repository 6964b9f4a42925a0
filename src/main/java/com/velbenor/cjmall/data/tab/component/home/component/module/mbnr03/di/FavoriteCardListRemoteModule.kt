/*
 * Builds the remote card-list data source by handing the given DataStore to
 * FavoriteCardListRemoteDataSourceImpl, which uses it to create its HTTP client.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSourceImpl

/**
 * 즐겨찾기 카드 목록 리모트 모듈
 */
class FavoriteCardListRemoteModule {

    fun provideMBNR03BCardListDataSource(
        dataStore: DataStore
    ): FavoriteCardListRemoteDataSource {
        // Each call creates a new instance; nothing is cached here.
        return FavoriteCardListRemoteDataSourceImpl(dataStore)
    }
}
