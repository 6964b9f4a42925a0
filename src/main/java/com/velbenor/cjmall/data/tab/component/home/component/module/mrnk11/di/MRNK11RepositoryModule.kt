/*
 * Builds the repository on top of a remote data source, so the source from MRNK11RemoteModule has
 * to be created first and passed in.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.repository.MRNK11RepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository

/**
 * Repository Provider
 *
 */
class MRNK11RepositoryModule {

    fun provideMRNK11Repository(
        remote: MRNK11RemoteDataSource
    ): MRNK11Repository {

        // Each call returns a new MRNK11RepositoryImpl, and no instance is kept or shared here.
        return MRNK11RepositoryImpl(remote)
    }
}
