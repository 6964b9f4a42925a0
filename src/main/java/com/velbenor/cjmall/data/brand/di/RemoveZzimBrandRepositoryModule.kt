/*
 * Supplies the remove-zzim-brand repository by wrapping the given remote data source in a
 * RemoveZzimBrandRepositoryImpl, returning a fresh instance on every call rather than a shared
 * one.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.repository.RemoveZzimBrandRepositoryImpl
import com.velbenor.cjmall.domain.brand.repository.RemoveZzimBrandRepository

class RemoveZzimBrandRepositoryModule {

    fun provideRemoveZzimBrandRepository(
        remote: RemoveZzimBrandRemoteDataSource
    ): RemoveZzimBrandRepository
            = RemoveZzimBrandRepositoryImpl(remote)

}
