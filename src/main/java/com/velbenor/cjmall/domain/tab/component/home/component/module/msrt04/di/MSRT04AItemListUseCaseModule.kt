/*
 * Builds an MSRT04A item list use case from a given repository and keeps no state between calls.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase.MSRT04AItemListUseCase

class MSRT04AItemListUseCaseModule {

    fun provideMSRT04AItemListUseCase(
        repository: MSRT04AItemListRepository
    ): MSRT04AItemListUseCase {
        // Each call creates a new use case instance.
        return MSRT04AItemListUseCase(repository)
    }
}
