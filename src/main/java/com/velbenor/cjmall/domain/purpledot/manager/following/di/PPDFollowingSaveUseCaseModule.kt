package com.velbenor.cjmall.domain.purpledot.manager.following.di

import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase

/**
 * 퍼플닷 매니저 - 팔로잉 저장 UseCase Module
 */
class PPDFollowingSaveUseCaseModule {

    /**
     * 퍼플닷 매니저 - 팔로잉 저장 UseCase 제공
     */
    fun providePurpleDotFollowingSaveUseCase(
        repository: PPDFollowingSaveRepository
    ): PPDFollowingSaveUseCase {
        // Each call builds a new use case instance around the given repository, so no instance is
        // shared.
        return PPDFollowingSaveUseCase(repository)
    }
}
