/*
 * Supplies the PromotionInfoDataSource by handing the given DataStore to a new
 * PromotionInfoDataSourceImpl; nothing is cached, so each call yields a separate instance.
 */
package com.velbenor.cjmall.data.common.manager.promotion.di

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource
import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class PromotionInfoDataSourceModule {
    fun providePromotionDataSource(dataStore: DataStore): PromotionInfoDataSource {
        return PromotionInfoDataSourceImpl(dataStore)
    }
}
