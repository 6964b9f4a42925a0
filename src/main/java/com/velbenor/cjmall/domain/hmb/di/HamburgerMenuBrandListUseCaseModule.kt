/*
 * Hilt module in the fragment component that builds HamburgerMenuBrandListUseCase from the
 * repository Hilt injects.
 */
package com.velbenor.cjmall.domain.hmb.di

import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * [HamburgerMenuBrandListUseCase]를 위한 모듈
 */
@Module
@InstallIn(FragmentComponent::class)
class HamburgerMenuBrandListUseCaseModule {

    /**
     * With no scope annotation, Hilt creates a new use case for each injection request.
     */
    @Provides
    fun provideHamburgerMenuBrandListUseCase(
        repository: HamburgerMenuBrandListRepository
    ) = HamburgerMenuBrandListUseCase(
        repository
    )
}
