/*
 * Creates a new MVOD04APageListUseCase from a given repository each time its provider method runs.
 * The module itself holds no state or cache.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase.MVOD04APageListUseCase

/**
 * MVOD04A 기획전/메가TV CHANNEL 상품 리스트 MVOD04APageListUseCaseModule 제공하는 Provider
 */
class MVOD04APageListUseCaseModule {
    fun provideMVOD04APageListUseCaseModule(repository: MVOD04APageListRepository) : MVOD04APageListUseCase {
        // No checks happen here; the repository passes straight into the use case.
        return MVOD04APageListUseCase(repository)
    }
}
