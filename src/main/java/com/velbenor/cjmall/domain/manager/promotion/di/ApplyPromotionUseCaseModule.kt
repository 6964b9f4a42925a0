/*
 * Builds an ApplyPromotionUseCase around the given ApplyPromotionRepository, so callers get the
 * use case without constructing it themselves.
 */
package com.velbenor.cjmall.domain.manager.promotion.di

import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository
import com.velbenor.cjmall.domain.manager.promotion.usecase.ApplyPromotionUseCase

class ApplyPromotionUseCaseModule {
    fun provideApplyPromotionUseCase(
        repository: ApplyPromotionRepository
    ) : ApplyPromotionUseCase {
        return ApplyPromotionUseCase(repository)
    }
}
