/*
 * Reads JSON in the ShortsInfoEntity shape and returns its UI model. Writing goes to the delegate.
 */
package com.velbenor.cjmall.uimapper.module.parser

import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ShortsInfoUiModelAdapter(
  private val delegate: TypeAdapter<Any?>,
  private val entityAdapter: TypeAdapter<ShortsInfoEntity>,
) : TypeAdapter<Any?>() {

  override fun write(out: JsonWriter?, value: Any?) {
    delegate.write(out, value)
  }

  override fun read(reader: JsonReader?): Any? {
    // A null entity gives null, and no validity check is applied.
    val entity = entityAdapter.read(reader) ?: return null
    return entity.toUiModel()
  }

}
