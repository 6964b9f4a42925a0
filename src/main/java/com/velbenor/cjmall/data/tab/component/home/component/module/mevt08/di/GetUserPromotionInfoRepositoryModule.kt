/*
 * Wires the promotion status repository to a remote data source that the caller supplies. The
 * output of GetUserPromotionInfoRemoteModule fits this input, so that source has to be built
 * first.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository

class GetUserPromotionInfoRepositoryModule {
    fun provideUserPromotionInfoRepository(
        remote: GetUserPromotionStatusRemoteDataSource
    ): GetUserPromotionStatusRepository {
        // Returns the domain interface type, so callers depend only on
        // GetUserPromotionStatusRepository.
        return GetUserPromotionStatusRepositoryImpl(remote)
    }
}
