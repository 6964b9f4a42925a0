package com.velbenor.cjmall.data.common.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.prefDataStore: DataStore<Preferences> by preferencesDataStore(name = "pref_data_store")

fun Context.getDataStore(): DataStore<Preferences> = prefDataStore
