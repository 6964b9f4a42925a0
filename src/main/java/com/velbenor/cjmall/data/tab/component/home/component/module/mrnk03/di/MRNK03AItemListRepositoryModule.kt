/*
 * Supplies the MRNK03A ranking repository by wrapping a remote data source in
 * MRNK03AItemListRepositoryImpl and returning it as the domain-layer MRNK03AItemListRepository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository

/*
 * MRNK03AItemListRepositoryModule.kt
 * 홈 MRNK03A 랭킹 컴포넌트 리포지토리 DI 모듈 
 *
 */
class MRNK03AItemListRepositoryModule {

    /**
     * MRNK03AItemListRepository provide method
     */
    fun provideMRNK03AItemListRepository(remote: MRNK03AItemListRemoteDataSource): MRNK03AItemListRepository {
        // A new repository is created per call. The remote argument matches the return type of
        // MRNK03AItemListRemoteModule's provider, so the two modules chain together.
        return MRNK03AItemListRepositoryImpl(remote)
    }

}
