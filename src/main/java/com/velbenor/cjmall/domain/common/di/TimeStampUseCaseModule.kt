/*
 * Builds a TimeStampUseCase around the given TimeStampRepository, creating a new instance on every
 * call rather than reusing one.
 */
package com.velbenor.cjmall.domain.common.di

import com.velbenor.cjmall.domain.common.repository.TimeStampRepository
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase

class TimeStampUseCaseModule() {

    fun provideTimeStampUseCase(repository: TimeStampRepository): TimeStampUseCase {
        return TimeStampUseCase(repository)
    }
}
