/*
 * Builds the data source for the MVOD05A curation list from a DataStore; each call returns a new
 * implementation instance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSourceImpl

/**
 * MVOD05A Curation List DI 제공 클래스
 */
class MVOD05ACurationListRemoteModule {
    /**
     * Nothing is cached here, so two calls yield two separate data sources.
     */
    fun provideMVOD05ACurationListDataSource(dataStore: DataStore): MVOD05ACurationListDataSource {
        return MVOD05ACurationListDataSourceImpl(dataStore)
    }
}
