/*
 * Builds a GetPromotionInfoUseCase around the given PromotionInfoRepository; each call returns a
 * new instance, and the module caches nothing.
 */
package com.velbenor.cjmall.domain.manager.promotion.di

import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository
import com.velbenor.cjmall.domain.manager.promotion.usecase.GetPromotionInfoUseCase

class GetPromotionUseCaseModule {
    fun provideGetPromotionUseCase(
        repository: PromotionInfoRepository
    ) : GetPromotionInfoUseCase {
        return GetPromotionInfoUseCase(repository)
    }
}
