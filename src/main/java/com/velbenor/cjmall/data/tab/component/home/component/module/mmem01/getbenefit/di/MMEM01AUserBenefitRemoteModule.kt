/*
 * Supplies the user benefit remote data source, handing the given DataStore to a new
 * MMEM01AUserBenefitRemoteDataSourceImpl on each call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSourceImpl

class MMEM01AUserBenefitRemoteModule {

    /**
     * Callers get only the interface type, so the concrete class can be swapped here alone.
     */
    fun provideMMEM01AUserBenefitRemoteDataSource(dataStore: DataStore): MMEM01AUserBenefitRemoteDataSource {
        return MMEM01AUserBenefitRemoteDataSourceImpl(dataStore)
    }
}
