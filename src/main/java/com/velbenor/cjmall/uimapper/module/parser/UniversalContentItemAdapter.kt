package com.velbenor.cjmall.uimapper.module.parser

import com.velbenor.cjmall.domain.module.entity.UniversalContentItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class UniversalContentItemAdapter(
  private val delegate: TypeAdapter<Any?>,
  private val gson: Gson,
  private val elementAdapter: TypeAdapter<JsonElement>
) : TypeAdapter<Any?>() {
  /**
   * Anything other than a JSON object, including JSON null, makes asJsonObject throw
   * IllegalStateException.
   */
  override fun read(reader: JsonReader?): Any? {
    // 1. JSON을 일단 JsonElement 트리로 읽습니다.
    val jsonElement = elementAdapter.read(reader).asJsonObject
    // 2. 정의된 필드들은 각 필드의 Adapter가 처리하도록 delegate에 넘깁니다.
    return delegate.fromJsonTree(jsonElement)
  }

  override fun write(writer: JsonWriter?, value: Any?) {
    // Extras are added after the declared fields. JsonObject.add replaces existing keys, so an
    // extras key with the same name as a field overrides that field.
    if (value is UniversalContentItem) {
      // 1. 정의된 필드들을 먼저 JSON으로 변환
      val jsonObject = delegate.toJsonTree(value).asJsonObject

      // 2. 범용 필드(extras)의 내용을 JSON 객체에 추가 (평탄화)
      value.extras.forEach { (key, valObj) ->
        jsonObject.add(key, gson.toJsonTree(valObj))
      }

      // 3. 합쳐진 JSON을 Writer에 기록
      Streams.write(jsonObject, writer)
    } else {
      delegate.write(writer, value)
    }
  }
}
