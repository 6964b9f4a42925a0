/*
 * Turns a broadcast other-item list data source into the domain repository, so the remote module's
 * source feeds the repository layer.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.di

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource
import com.velbenor.cjmall.data.common.manager.broadcast.repository.BroadcastOtherItemListRepositoryImpl
import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository

class BroadcastOtherItemListRepositoryModule {

    /**
     * Each call returns a new repository implementation around the supplied source.
     */
    fun provideBroadcastOtherItemListDataSource(remote: BroadcastOtherItemListDataSource): BroadcastOtherItemListRepository
            = BroadcastOtherItemListRepositoryImpl(remote)

}
