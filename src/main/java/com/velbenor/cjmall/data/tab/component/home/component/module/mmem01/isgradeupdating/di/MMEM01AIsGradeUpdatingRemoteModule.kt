/*
 * Builds the remote data source for the grade-updating check by wrapping the given DataStore in
 * MMEM01AIsGradeUpdatingRemoteDataSourceImpl and returning it as the interface type.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSourceImpl

class MMEM01AIsGradeUpdatingRemoteModule {

    /**
     * Each call constructs a new instance, and nothing is cached here.
     */
    fun provideMMEM01AIsGradeUpdatingDataSource(dataStore: DataStore): MMEM01AIsGradeUpdatingRemoteDataSource
            = MMEM01AIsGradeUpdatingRemoteDataSourceImpl(dataStore)
}
