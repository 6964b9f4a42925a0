/*
 * Supplies the MDPL04A item-list remote data source by wrapping a given DataStore, so callers get
 * it only through the MDPL04AItemListRemoteDataSource interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemRemoveDataSourceImpl

/**
 *  mdpl04Item 리스트 데이터 소스 Module
 */
class MDPL04AItemListRemoteModule {

    /**
     * @param dataStore
     * @return MDPL04AItemListRemoteDataSource
     */
    fun provideMDPL04AItemListRemoteDataSource(dataStore: DataStore): MDPL04AItemListRemoteDataSource {
        // Each call builds a new MDPL04AItemRemoveDataSourceImpl around the passed DataStore;
        // nothing is cached here.
        return MDPL04AItemRemoveDataSourceImpl(dataStore)
    }
}
