/*
 * Builds the DataStore from a Context in two steps: first the PreferencesDataStoreFlowUtil, then a
 * DataStore that wraps it. Each call makes a new instance.
 */
package com.velbenor.cjmall.data.di

import android.content.Context

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil
import com.velbenor.cjmall.data.datastore.DataStore

class DataStoreModule {

    fun providePreferencesDataStoreFlowUtil(context: Context): PreferencesDataStoreFlowUtil {
        return PreferencesDataStoreFlowUtil(context)
    }

    fun provideDataStore(util: PreferencesDataStoreFlowUtil): DataStore {
        return DataStore(util)
    }
}
