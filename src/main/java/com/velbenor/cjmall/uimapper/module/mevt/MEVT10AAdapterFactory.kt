/*
 * Gives Gson a custom reader for List<MEVT10AUiModel>, so that such lists are read element by
 * element through the adapter Gson already has for MEVT10AUiModel. For any other type, create
 * returns null and Gson uses its other factories.
 */
package com.velbenor.cjmall.uimapper.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AUiModel
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.lang.reflect.ParameterizedType

/**
 * MEVT10A 컨텐츠 리스트 Type Adapter Factory
 */
class MEVT10AAdapterFactory : TypeAdapterFactory {
    /**
     * Matches only a parameterized List whose first type argument is exactly MEVT10AUiModel; a raw
     * List or a list of a subtype does not match.
     */
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Gson이 List<MEVT10AUiModel> 클래스 처리
        if (gson != null && type != null && List::class.java.isAssignableFrom(type.rawType)) {
            (type.type as? ParameterizedType)?.actualTypeArguments?.let {
                val firstTypeArgument = it.firstOrNull()
                if (firstTypeArgument != null && firstTypeArgument == MEVT10AUiModel::class.java) {
                    // The element adapter is fetched once when the list adapter is created and is
                    // reused for every element.
                    val delegate = gson.getAdapter(TypeToken.get(MEVT10AUiModel::class.java))

                    @Suppress("UNCHECKED_CAST")
                    return object : TypeAdapter<List<MEVT10AUiModel>>() {
                        // Writing does not use the delegate; it passes the list back to Gson with
                        // the raw List type.
                        override fun write(out: JsonWriter?, value: List<MEVT10AUiModel>?) {
                            return gson.toJson(value, List::class.java, out)
                        }

                        override fun read(reader: JsonReader?): List<MEVT10AUiModel> {

                            val uiModelList = mutableListOf<MEVT10AUiModel>()

                            // beginArray and endArray surround the loop, so the input must be a
                            // JSON array, or the reader throws.
                            reader?.beginArray()

                            while (reader != null && reader.hasNext()) {
                                // Elements that the delegate reads as null are skipped, so [a,
                                // null, b] yields a list of two models.
                                delegate.read(reader)?.let { uiModel ->
                                    uiModelList.add(uiModel)
                                }
                            }

                            reader?.endArray()

                            return uiModelList
                        }
                    } as TypeAdapter<T>

                }
            }
        }
        return null
    }
}
