/*
 * Hilt module in the fragment component that builds HamburgerMenuMainUseCase from an injected
 * HamburgerMenuMainRepository.
 */
package com.velbenor.cjmall.domain.hmb.di

import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * [HamburgerMenuMainUseCase]를 위한 모듈
 */
@Module
@InstallIn(FragmentComponent::class)
class HamburgerMenuMainUseCaseModule {

    /**
     * Hilt binds this by its return type, not by the method name.
     */
    @Provides
    fun provideHamburgerUseCase(
        repository: HamburgerMenuMainRepository
    ) = HamburgerMenuMainUseCase(
        repository
    )
}
