/*
 * Builds the related-item list repository by wrapping the given remote data source in
 * PPDRelatedItemListRepositoryImpl, so callers see only the domain PPDRelatedItemListRepository
 * interface.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.di

import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository

class PPDRelatedItemListRepositoryModule {

    /**
     * Each call creates a new repository instance around the remote source it is given.
     */
    fun providePurpleDotMainContentListRepository(
        remote: PPDRelatedItemListRemoteDataSource
    ) : PPDRelatedItemListRepository {
        return PPDRelatedItemListRepositoryImpl(
            remote = remote
        )
    }
}
