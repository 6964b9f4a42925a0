/*
 * Supplies an ApplyPromotionRepository by wrapping the given ApplyPromotionDataSource in a new
 * ApplyPromotionRepositoryImpl, which turns its raw response into an ApiResult; each call creates
 * a fresh instance.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource
import com.velbenor.cjmall.data.common.manager.promotion.repository.ApplyPromotionRepositoryImpl
import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository

class PromotionInfoRepositoryModule {
    fun providePromotionDataSource(remote: ApplyPromotionDataSource): ApplyPromotionRepository {
        return ApplyPromotionRepositoryImpl(remote)
    }

}
