/*
 * Base for mappers that turn a UniversalEntity into UI models. Subclasses implement
 * convertModuleList and use convertContentList to re-read loosely typed content items as a chosen
 * class.
 */
package com.velbenor.cjmall.uimapper.module

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.UniversalEntity
import com.velbenor.cjmall.uimapper.module.parser.UiModelFieldAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

abstract class UniversalModuleUiMapper {
    abstract fun convertModuleList(model: UniversalEntity?): ArrayList<ModuleModel>

    /**
     * Creates a new Gson with UiModelFieldAdapterFactory on every call. Pass a prepared Gson to
     * the overload below to reuse one.
     */
    protected fun<T> convertContentList(contentList: List<Any>, clazz: Class<T>): List<T> {
        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(UiModelFieldAdapterFactory())
            .create()

        return convertContentList(gson, contentList, clazz)
    }

    protected fun<T> convertContentList(gson: Gson, contentList: List<Any>, clazz: Class<T>): List<T> {
        // Round-trips through a JSON tree: the items are serialized, then the array is parsed as
        // List<T>, so fields match by their JSON names.
        val jsonArrayFromContentList = gson.toJsonTree(contentList).asJsonArray
        return gson.fromJson(jsonArrayFromContentList, TypeToken.getParameterized(List::class.java, clazz).type)
    }

}
