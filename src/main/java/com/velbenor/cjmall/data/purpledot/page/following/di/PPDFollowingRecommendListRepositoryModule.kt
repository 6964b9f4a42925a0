/*
 * Supplies the following page's recommend-list repository, built on the matching remote data
 * source.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.repository.PPDFollowingRecommendListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository

class PPDFollowingRecommendListRepositoryModule {

    /**
     * Each call wraps the given remote source in a new PPDFollowingRecommendListRepositoryImpl;
     * nothing is cached.
     */
    fun providePurpleDotFollowingRecommendListRepository(remote: PPDFollowingRecommendListRemoteDataSource): PPDFollowingRecommendListRepository {
        return PPDFollowingRecommendListRepositoryImpl(remote)
    }
}
