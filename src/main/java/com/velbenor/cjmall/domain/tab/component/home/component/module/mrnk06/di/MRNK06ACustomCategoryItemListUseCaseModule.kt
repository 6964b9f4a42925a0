/*
 * Builds the MRNK06A custom-category use case from a supplied list repository; the class holds no
 * state, so each call returns a new use case over the given repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase.MRNK06ACustomCategoryItemUseCase

class MRNK06ACustomCategoryItemListUseCaseModule {

    fun provideMRNK06ACustomCategoryItemUseCaseModule(
        repository: MRNK06ACustomCategoryItemListRepository
    ): MRNK06ACustomCategoryItemUseCase {
        return MRNK06ACustomCategoryItemUseCase(
            repository = repository
        )
    }

}
