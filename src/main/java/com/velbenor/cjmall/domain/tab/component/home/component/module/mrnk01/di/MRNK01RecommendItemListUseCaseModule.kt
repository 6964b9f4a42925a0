/*
 * Factory with no state: each provide call builds a new MRNK01RecommendItemUseCase around the
 * supplied repository, so two calls with the same repository return two distinct use case
 * instances.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase.MRNK01RecommendItemUseCase

/**
 * MRNK01RecommendItemListUseCaseModule
 */
class MRNK01RecommendItemListUseCaseModule {
    fun provideMRNK01RecommendItemListUseCaseModule(repository: MRNK01RecommendItemListRepository): MRNK01RecommendItemUseCase {
        return MRNK01RecommendItemUseCase(repository)
    }
}
