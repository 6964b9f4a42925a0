/*
 * Reads JSON in the ItemInfoEntity shape and returns its UI model. A missing or invalid entity
 * becomes null, and writing goes straight to the delegate.
 */
package com.velbenor.cjmall.uimapper.module.parser

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * ModuleUiModel(item 사용) 에서 empty item 는 null 로 표시하도록 한다.
 */
class ItemInfoUiModelAdapter(
  private val delegate: TypeAdapter<Any?>,
  private val entityAdapter: TypeAdapter<ItemInfoEntity>,
) : TypeAdapter<Any?>() {

  override fun write(out: JsonWriter?, value: Any?) {
    delegate.write(out, value)
  }

  override fun read(reader: JsonReader?): Any? {
    val entity = entityAdapter.read(reader) ?: return null
    // An entity that fails isValid() is turned into null, so a SkipNullListAdapter can drop it
    // from lists.
    if (entity.isValid()) {
      return entity.toUiModel()
    }
    return null
  }

}
