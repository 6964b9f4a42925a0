package com.velbenor.cjmall.data.tab.component.home

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * No content entity keeps fields beyond the ones it declares, so every type is left to Gson's own
 * adapter.
 */
class ExtraFieldsAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
