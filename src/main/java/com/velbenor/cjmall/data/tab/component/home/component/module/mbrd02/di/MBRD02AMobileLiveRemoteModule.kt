/*
 * Supplies the mobile-live remote data source. Given a DataStore, it returns the implementation,
 * which uses that store each time it builds its HTTP client.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSourceImpl

class MBRD02AMobileLiveRemoteModule {

    fun provideMBRD02AMobileLiveRemoteDataSource(
        dataStore: DataStore
    ) : MBRD02AMobileLiveRemoteDataSource = MBRD02AMobileLiveRemoteDataSourceImpl(
        dataStore = dataStore
    )
}
