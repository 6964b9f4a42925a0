/*
 * Wires the repository to its remote source: the given data source is passed into the repository
 * implementation, which is returned as the domain repository interface.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.di

import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.maincontent.repository.PPDMainContentListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository

class PPDMainContentListRepositoryModule {
    fun providePurpleDotMainContentListRepository(remote: PPDMainContentListRemoteDataSource): PPDMainContentListRepository {
        return PPDMainContentListRepositoryImpl(remote)
    }
}
