/*
 * Builds a SchedulePgmListUseCase around the given SchedulePgmListRepository; each call creates a
 * new instance, so callers never share a use case.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.di

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase.SchedulePgmListUseCase

class SchedulePgmListUseCaseModule {

    fun provideSchedulePgmListUseCase(
        repository: SchedulePgmListRepository
    ): SchedulePgmListUseCase {
        return SchedulePgmListUseCase(repository)
    }

}
