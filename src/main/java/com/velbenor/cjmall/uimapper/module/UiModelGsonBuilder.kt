/*
 * Wraps a Gson builder that starts with UiModelFieldAdapterFactory registered;
 * registerTypeAdapterFactory adds more factories and returns this for chaining, and build()
 * creates a Gson from all of them.
 */
package com.velbenor.cjmall.uimapper.module

import com.velbenor.cjmall.uimapper.module.parser.UiModelFieldAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

class UiModelGsonBuilder {
    private val gsonBuilder: GsonBuilder = GsonBuilder()
        .registerTypeAdapterFactory(UiModelFieldAdapterFactory())

    fun build(): Gson = gsonBuilder.create()

    fun registerTypeAdapterFactory(factory: TypeAdapterFactory): UiModelGsonBuilder = apply {
        gsonBuilder.registerTypeAdapterFactory(factory)
    }
}
