/*
 * Registers a Hilt provider in the singleton component that builds the on-pick page use case from
 * the repository binding in the graph.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.di

import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 온픽 페이지 UseCase DI
 */
@Module
@InstallIn(SingletonComponent::class)
class PPDOnPickPageUseCaseModule {

    /**
     * No scope annotation is present, so each injection point receives a newly built use case.
     */
    @Provides
    fun providePurpleDotOnPickPageUseCase(
        repository: PPDOnPickPageRepository
    ): PPDOnPickPageUseCase {
        return PPDOnPickPageUseCase(repository)
    }

}
