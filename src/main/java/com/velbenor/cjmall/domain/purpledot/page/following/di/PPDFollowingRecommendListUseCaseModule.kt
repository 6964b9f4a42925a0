/*
 * Builds the following-recommend-list use case by passing the supplied repository straight to its
 * constructor; each call returns a new instance, with no caching or extra setup.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.di

import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingRecommendListUseCase

class PPDFollowingRecommendListUseCaseModule {
    fun providePurpleDotFollowingRecommendListUseCase(repository: PPDFollowingRecommendListRepository): PPDFollowingRecommendListUseCase {
        return PPDFollowingRecommendListUseCase(repository)
    }
}
