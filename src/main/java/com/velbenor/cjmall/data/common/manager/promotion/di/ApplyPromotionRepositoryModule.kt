/*
 * Supplies a PromotionInfoRepository by wrapping the given PromotionInfoDataSource in a new
 * PromotionInfoRepositoryImpl, which maps raw responses into ApiResult values; each call creates a
 * fresh instance.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource
import com.velbenor.cjmall.data.common.manager.promotion.repository.PromotionInfoRepositoryImpl
import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository

class ApplyPromotionRepositoryModule {
    fun provideApplyPromotionDataSource(remote: PromotionInfoDataSource): PromotionInfoRepository {
        return PromotionInfoRepositoryImpl(remote)
    }
}
