/*
 * Supplies the following page's main repository, built on the matching remote data source.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.repository.PPDFollowingRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository

class PPDFollowingRepositoryModule {

    /**
     * Each call wraps the given remote source in a new PPDFollowingRepositoryImpl; nothing is
     * cached.
     */
    fun providePurpleDotFollowingRepository(remote: PPDFollowingRemoteDataSource): PPDFollowingRepository {
        return PPDFollowingRepositoryImpl(remote)
    }
}
