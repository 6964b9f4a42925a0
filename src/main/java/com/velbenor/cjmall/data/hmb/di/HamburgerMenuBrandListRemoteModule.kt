/*
 * Builds the brand-list remote data source from a DataStore, and returns it as the interface that
 * the brand-list repository module takes as input.
 */
package com.velbenor.cjmall.data.hmb.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSourceImpl

/**
 * 햄버거 메뉴 브랜드 리스트 Remote Module
 */
class HamburgerMenuBrandListRemoteModule {

    /**
     * Each call constructs a new implementation, so callers that want one shared source must keep
     * the result.
     */
    fun provideHamburgerMenuBrandListRemoteDataSource(dataStore: DataStore): HamburgerMenuBrandListRemoteDataSource {
        return HamburgerMenuBrandListRemoteDataSourceImpl(dataStore)
    }
}
