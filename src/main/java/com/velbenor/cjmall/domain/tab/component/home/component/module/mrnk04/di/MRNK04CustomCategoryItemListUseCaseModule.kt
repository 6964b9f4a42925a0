/*
 * Builds the MRNK04 custom category use case from a repository handed in by the caller.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase.MRNK04CustomCategoryItemUseCase

class MRNK04CustomCategoryItemListUseCaseModule {

    /**
     * Each call creates a new use case instance wrapping the given repository.
     */
    fun provideMRNK04CustomCategoryItemUseCaseModule(
        repository: MRNK04CustomCategoryItemListRepository
    ): MRNK04CustomCategoryItemUseCase {
        return MRNK04CustomCategoryItemUseCase(
            repository
        )
    }

}
