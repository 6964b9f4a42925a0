/*
 * Supplies the mobile live use case, built from a repository that the caller passes in.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase.MBRD02AMobileLiveUseCase

/**
 * MBRD02A MobileLive 모듈에 필요한 UseCase 제공 Module
 */
class MBRD02AMobileLiveUseCaseModule {

    /**
     * MBRD02AMobileLiveUseCase 제공
     */
    fun provideMBRD02AMobileLiveUseCase(repository: MBRD02AMobileLiveRepository): MBRD02AMobileLiveUseCase {
        // Creates a new instance on each call, so callers share only the repository they pass.
        return MBRD02AMobileLiveUseCase(repository)
    }
}
