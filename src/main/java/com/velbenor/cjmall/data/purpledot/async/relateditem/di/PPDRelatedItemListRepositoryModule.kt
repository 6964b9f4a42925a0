/*
 * Provides the related-item repository by wrapping a given remote data source in
 * PPDRelatedItemListRepositoryImpl; the module keeps no state, and each call returns a new
 * instance.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.di

import com.velbenor.cjmall.data.purpledot.async.relateditem.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.repository.PPDRelatedItemListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.relateditem.repository.PPDRelatedItemListRepository

class PPDRelatedItemListRepositoryModule() {
    fun providePurpleDotMainContentListRepository(
        remote: PPDRelatedItemListRemoteDataSource
    ): PPDRelatedItemListRepository =
        PPDRelatedItemListRepositoryImpl(
            remote = remote
        )
}
