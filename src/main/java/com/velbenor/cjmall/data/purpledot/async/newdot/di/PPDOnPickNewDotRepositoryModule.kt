/*
 * Supplies the new-dot repository by wrapping the given remote data source in a new
 * PPDOnPickNewDotRepositoryImpl on each call. The remote module provides that data source.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.di

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.newdot.repository.PPDOnPickNewDotRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository

class PPDOnPickNewDotRepositoryModule {

    fun providePurpleDotOnPickNewDotRepository(
        remote: PPDOnPickNewDotRemoteDataSource
    ): PPDOnPickNewDotRepository {
        return PPDOnPickNewDotRepositoryImpl(remote)
    }

}
