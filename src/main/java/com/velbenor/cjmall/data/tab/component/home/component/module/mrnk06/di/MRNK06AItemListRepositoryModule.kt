/*
 * Wraps a given remote data source in a new MRNK06A category item list repository and returns it
 * as the domain interface, so callers depend on that interface alone; nothing is cached between
 * calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource.MRNK06AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository

class MRNK06AItemListRepositoryModule {
    fun provideMRNK06AItemListRepository(
        remote: MRNK06AItemListRemoteDataSource
    ): MRNK06ACustomCategoryItemListRepository {
        return MRNK06ACustomCategoryItemListRepositoryImpl(remote)
    }
}
