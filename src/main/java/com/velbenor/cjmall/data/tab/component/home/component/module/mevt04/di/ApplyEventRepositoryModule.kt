/*
 * Wraps an ApplyEventRemoteDataSource in ApplyEventRepositoryImpl and hands it out as the domain
 * ApplyEventRepository, so callers see only the domain interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository.ApplyEventRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository

class ApplyEventRepositoryModule {

    fun provideApplyEventRepository(
        remote : ApplyEventRemoteDataSource
    ): ApplyEventRepository  {
        // Each call builds a new repository around the source it is given.
        return ApplyEventRepositoryImpl(remote)
    }

}
