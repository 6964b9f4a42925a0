/*
 * Supplies the repository: each call wraps the given PPDAccountContentRemoteDataSource in a new
 * PPDAccountContentRepositoryImpl and returns it as the domain PPDAccountContentRepository
 * interface.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.di

import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.accountcontent.repository.PPDAccountContentRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository

class PPDAccountContentRepositoryModule {
    fun providePurpleDotAccountContentRepository(remote: PPDAccountContentRemoteDataSource): PPDAccountContentRepository {
        return PPDAccountContentRepositoryImpl(remote)
    }
}
