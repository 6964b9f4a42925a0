/*
 * Builds the MVOD05A recommended-curation use case around whatever repository the caller passes
 * in. The module holds no state, so each call gives a new use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase.MVOD05ACurationListUseCase

/**
 * 추천 큐레이션 UseCase 모듈
 */
class MVOD05ACurationListUseCaseModule {

    fun provideMVOD05ACurationListUseCaseModule(
        repository: MVOD05ACurationListRepository
    ): MVOD05ACurationListUseCase {
        // A new use case is created on every call, and nothing here caches it.
        return MVOD05ACurationListUseCase(repository)
    }
}
