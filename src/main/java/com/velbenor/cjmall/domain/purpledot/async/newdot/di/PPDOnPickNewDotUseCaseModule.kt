/*
 * Builds the new-dot use case by handing it the given repository; each call returns a new use case
 * instance around that repository.
 */
package com.velbenor.cjmall.domain.purpledot.async.newdot.di

import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase

class PPDOnPickNewDotUseCaseModule {
    fun providePurpleDotOnPickNewDotUseCase(
        repository: PPDOnPickNewDotRepository
    ): PPDOnPickNewDotUseCase {
        return PPDOnPickNewDotUseCase(repository)
    }
}
