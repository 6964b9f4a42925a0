/*
 * Builds the grade-updating use case from a repository the caller supplies.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase

class MMEM01AIsGradeUpdatingUseCaseModule {

    /**
     * Each call makes a new use case that wraps the given repository; no instance is kept.
     */
    fun provideMMEM01AIsGradeUpdatingUseCase(
        repository: MMEM01AIsGradeUpdatingRepository
    ): MMEM01AIsGradeUpdatingUseCase = MMEM01AIsGradeUpdatingUseCase(repository)
}
