/*
 * Supplies the chat-list data source as the remote implementation, handing it the DataStore that
 * it uses to build the OkHttp client on each request.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListRemoteDataSourceImpl

class MBRD05AChatListRemoteModule {

    fun provideMBRD05AChatListRemoteDataSource(dataStore: DataStore): MBRD05AChatListDataSource {
        return MBRD05AChatListRemoteDataSourceImpl(dataStore = dataStore)
    }
}
