/*
 * Supplies the save-zzim-brand repository by wrapping the given remote data source in a
 * SaveZzimBrandRepositoryImpl, returning a new instance on every call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.repository.SaveZzimBrandRepositoryImpl
import com.velbenor.cjmall.domain.brand.repository.SaveZzimBrandRepository

class SaveZzimBrandRepositoryModule {

    fun provideSaveZzimBrandRepository(
        remote: SaveZzimBrandRemoteDataSource
    ): SaveZzimBrandRepository
            = SaveZzimBrandRepositoryImpl(remote)

}
