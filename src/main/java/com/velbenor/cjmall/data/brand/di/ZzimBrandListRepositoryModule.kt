/*
 * Supplies the zzim brand list repository by wrapping the given remote data source in a
 * ZzimBrandListRepositoryImpl, returning a new, unshared instance on every call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource
import com.velbenor.cjmall.data.brand.repository.ZzimBrandListRepositoryImpl
import com.velbenor.cjmall.domain.brand.repository.ZzimBrandListRepository

class ZzimBrandListRepositoryModule {
    fun provideBrandListFetchRepository(
        remote: ZzimBrandListRemoteDataSource
    ): ZzimBrandListRepository
            = ZzimBrandListRepositoryImpl(remote)
}
