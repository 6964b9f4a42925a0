/*
 * Creates the recommendation use case from a repository supplied by the caller.
 */
package com.velbenor.cjmall.domain.purpledot.async.recommend.di

import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase

/**
 * 퍼플닷 추천 UseCase 의존성 주입 모듈
 *
 */
class PPDRecommendUseCaseModule {

    /**
     * Returns a new instance on every call; no instance is cached or shared.
     */
    fun providePurpleDotRecommendUseCase(repository: PPDRecommendRepository): PPDRecommendUseCase {
        return PPDRecommendUseCase(repository)
    }
}
