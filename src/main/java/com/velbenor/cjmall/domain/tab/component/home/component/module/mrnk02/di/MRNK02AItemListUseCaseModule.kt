/*
 * Builds the MRNK02A item list use case from a supplied repository, and each call returns a new
 * instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase

class MRNK02AItemListUseCaseModule {

    fun provideMRNK02ItemListUseCase(repository: MRNK02AListRepository): MRNK02AItemListUseCase {
        return MRNK02AItemListUseCase(repository)
    }
}
