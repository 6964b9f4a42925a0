/*
 * Builds an MRNK07ItemListUseCase around whatever repository the caller supplies, and makes a new
 * use case on every call.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase.MRNK07ItemListUseCase

class MRNK07ItemListUseCaseModule {
    fun provideMRNK07ItemListUseCase(repository: MRNK07ItemListRepository): MRNK07ItemListUseCase {
        return MRNK07ItemListUseCase(repository)
    }
}
