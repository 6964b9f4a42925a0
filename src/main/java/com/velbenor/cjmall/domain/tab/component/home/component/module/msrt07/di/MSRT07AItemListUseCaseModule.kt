/*
 * Builds an MSRT07AItemListUseCase around a given repository. Each call makes a new instance, and
 * this module keeps no state.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase.MSRT07AItemListUseCase

/**
 * 기획전/추천 Best Item 리스트 MSRT07A usecase 제공하는 Provider
 */
class MSRT07AItemListUseCaseModule {
    fun provideMSRT07AItemListUseCase(repository: MSRT07AItemListRepository): MSRT07AItemListUseCase{
        // The repository is handed to the use case unchanged, with no checks or wrapping.
        return MSRT07AItemListUseCase(repository)
    }
}
