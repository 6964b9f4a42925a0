/*
 * Turns the main remote data source into the domain-layer main repository, which completes the
 * chain that the main remote module begins.
 */
package com.velbenor.cjmall.data.hmb.di

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource
import com.velbenor.cjmall.data.hmb.repository.HamburgerMenuMainRepositoryImpl
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuMainRepository

/**
 * 햄버거 메뉴 메인 Repository Module
 */
class HamburgerMenuRepositoryModule {

    /**
     * Builds a new repository on each call.
     */
    fun provideHamburgerRepository(remote: HamburgerMenuMainRemoteDataSource): HamburgerMenuMainRepository {
        return HamburgerMenuMainRepositoryImpl(remote)
    }
}
