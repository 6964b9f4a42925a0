/*
 * Wires the MRNK01 recommendation chain by hand: a data source built over the shared DataStore,
 * then a repository built over that data source. The repository provider needs a data source, so
 * the first provider's result must be passed to the second.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.repository.MRNK01RecommendItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository

class MRNK01RecommendItemListRemoteModule {

    fun provideMRNK01RecommendItemListDataSource(dataStore: DataStore): MRNK01RecommendItemDataSource = MRNK01RecommendItemDataSourceImpl(dataStore)

    fun provideMRNK01RecommendItemListRepository(
        remote: MRNK01RecommendItemDataSource
    ): MRNK01RecommendItemListRepository = MRNK01RecommendItemListRepositoryImpl(remote)
}
