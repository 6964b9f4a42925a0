/*
 * Reads and writes JSON arrays through an element adapter. On read, it removes elements that the
 * element adapter returns as null.
 */
package com.velbenor.cjmall.uimapper.module.parser

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * null 요소를 자동으로 필터링하는 리스트 TypeAdapter
 */
internal class SkipNullListAdapter<T>(
  private val elementAdapter: TypeAdapter<T>
) : TypeAdapter<List<T>>() {
  override fun read(jsonReader: JsonReader?): List<T>? {
    // A JSON null is returned as a null list, not an empty one.
    if (jsonReader?.peek() == JsonToken.NULL) {
      jsonReader.nextNull()
      return null
    }

    val list = mutableListOf<T>()
    jsonReader?.beginArray()
    while (jsonReader?.hasNext() == true) {
      // For example, [a, null, b] is read as [a, b], as is any element the element adapter turns
      // into null.
      val value = elementAdapter.read(jsonReader)
      if (value != null) {
        list.add(value)
      }
    }
    jsonReader?.endArray()
    return list
  }

  override fun write(out: JsonWriter?, value: List<T>?) {
    if (value == null) {
      out?.nullValue()
      return
    }
    out?.beginArray()
    value.forEach { item ->
      elementAdapter.write(out, item)
    }
    out?.endArray()
  }
}
