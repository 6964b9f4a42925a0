/*
 * Builds an MBRD05AChatListUseCase from a given repository, so code that wires up dependencies
 * need not construct it directly.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase.MBRD05AChatListUseCase

class MBRD05AChatListUseCaseModule {

    /**
     * Each call creates a new instance.
     */
    fun provideMBRD05AChatListUseCase(repository: MBRD05AChatListRepository): MBRD05AChatListUseCase =
        MBRD05AChatListUseCase(repository)
}
