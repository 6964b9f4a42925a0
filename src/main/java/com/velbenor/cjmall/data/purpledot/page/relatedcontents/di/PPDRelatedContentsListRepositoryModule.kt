/*
 * Builds the two related-contents repositories, one for tag-related contents and one for
 * today-pick contents, from the remote data source passed in. The class holds no state, so each
 * call returns a new repository bound to the given data source.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di

import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepositoryImpl
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentsRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTagRelatedContentsRepository
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.repository.PPDTodayPickRelatedContentRepository

class PPDRelatedContentsListRepositoryModule {

    /**
     * The returned repository adds recommended shorts, an empty-content item and a trailing blank
     * item around the mapped contents.
     */
    fun providePurpleDotTagRelatedContentsListRepository(
        remote: PPDTagRelatedContentListRemoteDataSource
    ): PPDTagRelatedContentsRepository {
        return PPDTagRelatedContentsRepositoryImpl(remote)
    }

    fun providePurpleDotTodayPickRelatedContentsListRepository(
        remote: PPDTodayPickRelatedContentListRemoteDataSource
    ): PPDTodayPickRelatedContentRepository {
        return PPDTodayPickRelatedContentsRepositoryImpl(remote)
    }
}
