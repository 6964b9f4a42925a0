/*
 * Registers two Gson adapters for sorting-tab data: one reads lists of MSRT09ASortingFullInfo and
 * one reads a single MSRT09ASortingFullInfo. When this factory is registered in the same Gson
 * instance, the list adapter gets each element through the single-tab adapter. The single-tab
 * adapter fills in a missing srttbId before binding, and the list adapter then keeps only tabs
 * that have items. The id counter lives on the factory instance and keeps counting across every
 * read it serves.
 */
package com.velbenor.cjmall.uimapper.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingFullInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

class MSRT09AAdapterFactory : TypeAdapterFactory {
    /**
     * Each tab read without an srttbId takes the current value and then increments it, so the
     * first such tab gets "0" and the next gets "1".
     */
    var defaultSortingTabId = 0

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T?>): TypeAdapter<T>? {
        if (gson == null) return null

        return when {
            List::class.java.isAssignableFrom(type.rawType) -> {
                // A raw List has no type argument, so actualType is null and the branch returns
                // null.
                val actualType = (type.type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()

                if (actualType == MSRT09ASortingFullInfo::class.java) {
                    // Ids are assigned during this element read, before the empty-tab filter runs,
                    // so the kept tabs can skip numbers: if tab A has no id and no items it takes
                    // "0" and is dropped, and tab B then gets "1".
                    val adapter = gson.getAdapter(
                        TypeToken.get(MSRT09ASortingFullInfo::class.java)
                    )

                    object : TypeAdapter<List<MSRT09ASortingFullInfo>>() {
                        override fun write(
                            writer: JsonWriter?,
                            value: List<MSRT09ASortingFullInfo>?
                        ) {
                            gson.toJson(value, List::class.java, writer)
                        }

                        override fun read(reader: JsonReader?): List<MSRT09ASortingFullInfo> {
                            val list = arrayListOf<MSRT09ASortingFullInfo>()

                            // A null reader gives an empty list.
                            reader?.beginArray()

                            while(reader != null && reader.hasNext()) {
                                val read = adapter.read(reader)

                                // Sorting tabs without items are dropped
                                if(read?.itemInfoList?.isNotEmpty() == true) {
                                    list.add(read)
                                }
                            }

                            reader?.endArray()

                            return list
                        }
                    } as TypeAdapter<T>
                }
                else null
            }

            MSRT09ASortingFullInfo::class.java.isAssignableFrom(type.rawType) -> {
                // The delegate adapter skips this factory, so binding the patched tree does not
                // call create again.
                val delegateAdapter = gson.getDelegateAdapter(this, type)

                return object : TypeAdapter<T>() {
                    override fun write(out: JsonWriter?, value: T) {
                        delegateAdapter.write(out, value)
                    }

                    override fun read(reader: JsonReader?): T {
                        val json = JsonParser.parseReader(reader).asJsonObject

                        // Tabs arriving without an id get a sequential one
                        if (json.get("srttbId") == null) {
                            json.addProperty(
                                "srttbId",
                                (defaultSortingTabId++).toString()
                            )
                        }

                        // The !! throws if the delegate binds the tree to null.
                        return delegateAdapter.fromJsonTree(json)!!
                    }
                }
            }

            else -> null
        }
    }
}
