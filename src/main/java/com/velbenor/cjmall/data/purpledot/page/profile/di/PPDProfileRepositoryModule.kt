/*
 * Builds the profile repository on top of a remote data source, so the repository sees only the
 * PPDProfileRemoteDataSource interface; each call returns a new PPDProfileRepositoryImpl.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.di

import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.profile.repository.PPDProfileRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.profile.repository.PPDProfileRepository

class PPDProfileRepositoryModule {

    fun providePurpleDotProfileRepository(
        remote: PPDProfileRemoteDataSource,
    ): PPDProfileRepository {
        return PPDProfileRepositoryImpl(remote)
    }
}
