/*
 * Builds the MVOD06A popular-curation use case from a caller-supplied repository. The module keeps
 * no fields, so each call wraps the given repository in a fresh use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase.MVOD06ACurationListUseCase

/**
 * MVOD06A - 인기 큐레이션 UseCase 모듈
 */
class MVOD06ACurationListUseCaseModule {

    fun provideMVOD06ACurationListUseCaseModule(
        repository: MVOD06ACurationListRepository
    ): MVOD06ACurationListUseCase {
        // A new instance is returned per call, and sharing it is up to the caller.
        return MVOD06ACurationListUseCase(repository)
    }
}
