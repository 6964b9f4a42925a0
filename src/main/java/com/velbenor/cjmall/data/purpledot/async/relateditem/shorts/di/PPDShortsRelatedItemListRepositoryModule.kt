/*
 * Dagger module that turns the remote data source into the domain-level repository. The repository
 * receives its data source from the graph, such as the one from
 * PPDShortsRelatedItemListRemoteModule, rather than creating one itself.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di

import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository
import dagger.Module
import dagger.Provides

@Module
class PPDShortsRelatedItemListRepositoryModule {

    @Provides
    fun providePPDShortsRelatedItemListRepository(remote: PPDShortsRelatedItemListRemoteDataSource)
            : PPDShortsRelatedItemListRepository {
        return PPDShortsRelatedItemListRepositoryImpl(remote)
    }
}
