/*
 * Supplies the MRNK03A ranking remote data source by wrapping a given DataStore in
 * MRNK03AItemListRemoteDataSourceImpl and exposing it only through its interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSourceImpl

/*
 * MRNK03AItemListRemoteModule.kt
 * 홈 MRNK03A 랭킹 컴포넌트 서버 응답 데이터소스 DI 모듈 
 *
 */
class MRNK03AItemListRemoteModule {

    /**
     * MRNK03AItemListRemoteDataSource provide method
     */
    fun provideMRNK03AItemListRemoteDataSource(
        dataStore: DataStore
    ): MRNK03AItemListRemoteDataSource {
        // Each call makes a new instance. The DataStore goes on to configure that instance's
        // per-request HTTP client.
        return MRNK03AItemListRemoteDataSourceImpl(dataStore)
    }
}
