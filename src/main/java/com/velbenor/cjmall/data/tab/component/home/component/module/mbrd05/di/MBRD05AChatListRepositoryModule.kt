/*
 * Supplies the chat-list repository by passing whichever data source it is given into
 * MBRD05AChatListRepositoryImpl. An example is the remote one from MBRD05AChatListRemoteModule.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository

class MBRD05AChatListRepositoryModule {

    fun provideMBRD05AChatListRepository(remote: MBRD05AChatListDataSource): MBRD05AChatListRepository {
        return MBRD05AChatListRepositoryImpl(remote = remote)
    }
}
