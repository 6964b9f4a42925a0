package com.velbenor.cjmall.domain.tab.component.schedule.other.di

import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase

/**
 * 방송 Schedule 다른 상품 UseCase Module
 *
 */
class ScheduleOtherListUseCaseModule {

    /**
     * 방송 Schedule 다른 상품 list를 가져오는 UseCase를 제공한다.
     *
     * @param repository ScheduleOtherListRepository
     * @return ScheduleOtherListUseCase
     */
    fun provideScheduleOtherListUseCase(repository: ScheduleOtherListRepository): ScheduleOtherListUseCase {
        // Each call builds a new use case. The module keeps no instance, so nothing is shared
        // between callers.
        return ScheduleOtherListUseCase(repository)
    }
}
