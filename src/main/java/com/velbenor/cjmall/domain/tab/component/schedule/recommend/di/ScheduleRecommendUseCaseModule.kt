/*
 * Builds the schedule recommendation use case around a supplied repository; the class holds no
 * state of its own.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.di

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase.ScheduleRecommendUseCase

class ScheduleRecommendUseCaseModule {

    fun provideScheduleRecommendUseCase(
        repository: ScheduleRecommendRepository
    ): ScheduleRecommendUseCase {
        // Each call makes a new use case instance.
        return ScheduleRecommendUseCase(repository)
    }
}
