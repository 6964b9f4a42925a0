/*
 * Creates a ScheduleDateListUseCase from the repository passed in; the module holds no state, so
 * each call returns a new use case bound to that repository.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.di

import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository
import com.velbenor.cjmall.domain.tab.component.schedule.date.usecase.ScheduleDateListUseCase

class ScheduleDateListUseCaseModule {

    fun provideScheduleDateListUseCase(
        repository: ScheduleDateListRepository
    ): ScheduleDateListUseCase {
        return ScheduleDateListUseCase(repository)
    }
}
