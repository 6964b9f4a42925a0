/*
 * Wires a following use case to its repository, returning a new instance per call with the
 * repository passed through unchanged.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase

class PPDFollowingUseCaseModule {
    fun providePurpleDotFollowingUseCase(repository: PPDFollowingRepository): PPDFollowingUseCase {
        return PPDFollowingUseCase(repository)
    }
}
