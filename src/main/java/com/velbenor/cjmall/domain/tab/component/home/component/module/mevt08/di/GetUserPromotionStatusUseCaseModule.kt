/*
 * Builds a GetUserPromotionStatusUseCase around the repository it is given; the module keeps no
 * state.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase

class GetUserPromotionStatusUseCaseModule {

    fun provideUserPromotionStatusUseCase(
        repository: GetUserPromotionStatusRepository
    ): GetUserPromotionStatusUseCase {
        // Each call returns a new instance, and nothing here caches or shares it.
        return GetUserPromotionStatusUseCase(repository)
    }
}
