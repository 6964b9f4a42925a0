/*
 * Supplies the brand search repository by wrapping the given remote data source in a
 * SearchBrandRepositoryImpl, returning a new instance on every call.
 */
package com.velbenor.cjmall.data.brand.di

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.repository.SearchBrandRepositoryImpl
import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository

class SearchBrandRepositoryModule {

    fun provideSearchBrandRepository(
        remote: SearchBrandRemoteDataSource
    ): SearchBrandRepository
            = SearchBrandRepositoryImpl(remote)

}
