/*
 * Supplies the ApplyPromotionDataSource dependency by handing the given DataStore to a new
 * ApplyPromotionDataSourceImpl; nothing is cached, so each call yields a separate instance.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource
import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class ApplyPromotionDataSourceModule {
    fun providePromotionDataSource(dataStore: DataStore): ApplyPromotionDataSource{
        return ApplyPromotionDataSourceImpl(dataStore)
    }
}
