/*
 * Supplies the following page's saved-content repository, built on the matching remote data
 * source.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.repository.PPDFollowingSavedContentListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingSavedContentListRepository

class PPDFollowingSavedContentListRepositoryModule {

    /**
     * Each call wraps the given remote source in a new PPDFollowingSavedContentListRepositoryImpl;
     * nothing is cached.
     */
    fun providePurpleDotFollowingSavedContentListRepository(remote: PPDFollowingSavedContentListRemoteDataSource): PPDFollowingSavedContentListRepository {
        return PPDFollowingSavedContentListRepositoryImpl(remote)
    }
}
