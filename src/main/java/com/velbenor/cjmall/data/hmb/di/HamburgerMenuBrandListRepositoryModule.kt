/*
 * Wraps a brand-list remote data source in the repository implementation and exposes it only
 * through the domain-layer repository interface.
 */
package com.velbenor.cjmall.data.hmb.di

import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource
import com.velbenor.cjmall.data.hmb.repository.HamburgerMenuBrandListRepositoryImpl
import com.velbenor.cjmall.domain.hmb.repository.HamburgerMenuBrandListRepository

/**
 * 브랜드 리스트 Repository Module
 */
class HamburgerMenuBrandListRepositoryModule {

    /**
     * Each call builds a new repository, and that repository holds whatever remote source it is
     * given.
     */
    fun provideHamburgerMenuBrandListRepository(remote: HamburgerMenuBrandListRemoteDataSource): HamburgerMenuBrandListRepository {
        return HamburgerMenuBrandListRepositoryImpl(remote)
    }
}
