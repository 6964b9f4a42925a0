/*
 * Gives Gson list adapters that drop unwanted elements while parsing. For a List of
 * MRNK08ContentUiModel, it keeps only entries that have a non-empty categoryRankList. For a List
 * of LiveShowRankUiModel, it keeps only entries whose pgmTpCd is the TV or MLC code. Gson's own
 * adapter for the element class parses each element first, and the element is then tested. Any
 * other type gets null, so Gson falls back to its usual adapters.
 */
package com.velbenor.cjmall.uimapper.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowPgmTpCd
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ContentUiModel
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import android.text.TextUtils

import java.lang.reflect.ParameterizedType

/**
 * MRNK08A Array Type Adapter Factory
 * contentList 내 카테고리 랭킹이 없는 MRNK08ContentUiModel, 방송구분이 TV/MLC 가 아닌 LiveShowRankUiModel 을 필터.
 */
class MRNK08AAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        if (gson == null) return null
        
        // This matches List and its subtypes. The element class comes from the first type
        // argument, so a raw List with no ParameterizedType is left to Gson.
        if (MutableList::class.java.isAssignableFrom(type.rawType)) {
            val parameterizedType = type.type as? ParameterizedType ?: return null
            val argTypes = parameterizedType.actualTypeArguments ?: return null
            val argType = argTypes.firstOrNull() ?: return null
            
            when (argType) {
                MRNK08ContentUiModel::class.java -> {
                    // The delegate is fetched once and reused for every array element, so each
                    // element parses exactly as Gson would parse it alone.
                    val delegate = gson.getAdapter(TypeToken.get(MRNK08ContentUiModel::class.java))
                    
                    return object : TypeAdapter<List<MRNK08ContentUiModel>>() {
                        override fun write(out: JsonWriter, value: List<MRNK08ContentUiModel>?) {
                            gson.toJson(value, MutableList::class.java, out)
                        }

                        override fun read(input: JsonReader?): List<MRNK08ContentUiModel>? {
                            val contentList = mutableListOf<MRNK08ContentUiModel>()

                            input?.beginArray()

                            while (input?.hasNext() == true) {
                                val content = delegate.read(input)
                                
                                // Null elements are skipped, and so are entries whose
                                // categoryRankList is null or empty. For example, three entries
                                // where one has an empty list yield a two-element list.
                                if(content?.categoryRankList?.isNullOrEmpty() == false) {
                                    contentList.add(content)
                                }
                            }
                            
                            input?.endArray()
                            
                            // The result is a new list, never null; an array with no kept entries
                            // gives an empty list.
                            return contentList
                        }
                    } as TypeAdapter<T>
                }
                LiveShowRankUiModel::class.java -> {
                    val delegate = gson.getAdapter(TypeToken.get(LiveShowRankUiModel::class.java))
                    
                    return object : TypeAdapter<List<LiveShowRankUiModel>>() {
                        override fun write(out: JsonWriter, value: List<LiveShowRankUiModel>?) {
                            gson.toJson(value, MutableList::class.java, out)
                        }

                        override fun read(input: JsonReader?): List<LiveShowRankUiModel>? {
                            val content = mutableListOf<LiveShowRankUiModel>()

                            input?.beginArray()
                            
                            while (input?.hasNext() == true) {
                                val rankUiModel = delegate.read(input)

                                // A null element has a null pgmTpCd, which fails the isNullOrEmpty
                                // check, so the cast below only ever sees non-null models.
                                if(rankUiModel?.pgmTpCd.isNullOrEmpty() == false && 
                                    (TextUtils.equals(rankUiModel?.pgmTpCd, LiveShowPgmTpCd.TV.code)
                                            || TextUtils.equals(rankUiModel?.pgmTpCd, LiveShowPgmTpCd.MLC.code))
                                ) {
                                    content.add(rankUiModel as LiveShowRankUiModel)
                                }
                            }
                            
                            input?.endArray()
                            
                            return content
                        }
                    } as TypeAdapter<T>
                }
            }
        }
        // Returning null tells Gson this factory does not handle the type, including Lists of
        // other element classes.
        return null
    }
}
