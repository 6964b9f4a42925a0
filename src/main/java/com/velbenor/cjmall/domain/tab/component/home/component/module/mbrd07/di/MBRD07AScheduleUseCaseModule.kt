/*
 * Wraps a schedule repository in a schedule-list use case; the class keeps no state of its own.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase

/***
 *  class : MBRD07AScheduleUseCaseModule
 *  description : 메인편성 타임테이블 모듈(유즈케이스)
 *
 *
 */
class MBRD07AScheduleUseCaseModule {

    /**
     * Each call returns a new use case, and nothing is cached between calls.
     */
    fun provideMBRD07AScheduleUseCase(
        repository: MBRD07AScheduleRepository
    ): MBRD07AScheduleListUseCase {
        return MBRD07AScheduleListUseCase(repository)
    }
}
