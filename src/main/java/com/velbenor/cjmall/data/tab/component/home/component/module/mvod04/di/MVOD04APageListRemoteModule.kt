/*
 * Supplies the page-list remote data source that the repository module takes as its remote input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSourceImpl

class MVOD04APageListRemoteModule {

    /**
     * Each call creates a new implementation wrapping the given DataStore.
     */
    fun provideMVOD04APageListDataSource(dataStore: DataStore): MVOD04APageListDataSource {
        return MVOD04APageListDataSourceImpl(
                dataStore = dataStore
        )
    }
}
