/*
 * Builds the domain-facing MRNK04 repository, so the remote data source becomes the single
 * dependency of MRNK04CustomCategoryItemListRepositoryImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository

class MRNK04ItemListRepositoryModule {
    fun provideMRNK04ItemListRepository(remote: MRNK04ItemListRemoteDataSource): MRNK04CustomCategoryItemListRepository {
        // Each call returns a fresh repository wrapping the same remote source that was passed in.
        return MRNK04CustomCategoryItemListRepositoryImpl(remote)
    }
}
