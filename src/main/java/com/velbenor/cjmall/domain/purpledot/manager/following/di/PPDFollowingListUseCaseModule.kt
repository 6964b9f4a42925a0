package com.velbenor.cjmall.domain.purpledot.manager.following.di

import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingListUseCase

/**
 * 퍼플닷 매니저 - 팔로잉 목록 조회 UseCase Module
 */
class PPDFollowingListUseCaseModule {

    /**
     * 퍼플닷 매니저 - 팔로잉 목록 조회 UseCase 제공
     */
    fun providePurpleDotFollowingListUseCase(
        repository: PPDFollowingListRepository
    ): PPDFollowingListUseCase {
        // Each call builds a new use case instance around the given repository, so no instance is
        // shared.
        return PPDFollowingListUseCase(repository)
    }
}
