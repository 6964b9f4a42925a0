/*
 * Supplies a MADS01AItemListUseCase wired to the repository given as an argument. The module has
 * no fields, so whether the repository and the returned use case are shared depends on the caller.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase.MADS01AItemListUseCase

/**
 * MADS01A UseCase 모듈
 */
class MADS01AUseCaseModule {
    
    /**
     * MADS01AItemListUseCase 제공
     * 
     * @param repository MADS01AItemListRepository 인스턴스
     * @return MADS01AItemListUseCase 인스턴스
     */
    fun provideMADS01AItemListUseCase(
        repository: MADS01AItemListRepository
    ): MADS01AItemListUseCase {
        // No instance is cached, so each invocation returns a separate use case.
        return MADS01AItemListUseCase(repository)
    }
}
