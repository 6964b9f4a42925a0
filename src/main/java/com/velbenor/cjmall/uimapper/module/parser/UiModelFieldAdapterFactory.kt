/*
 * A Gson factory that picks custom adapters by raw type. UniversalContentItem subclasses go to
 * UniversalContentItemAdapter, and List types go to SkipNullListAdapter. ItemInfoUiModel,
 * ShortsInfoUiModel and MediaInfoUiModel are read from their entity JSON and then converted.
 * Because list elements resolve through the same Gson, invalid items become null in
 * ItemInfoUiModelAdapter and are then dropped by SkipNullListAdapter.
 */
package com.velbenor.cjmall.uimapper.module.parser

import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.module.entity.UniversalContentItem
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

class UiModelFieldAdapterFactory : TypeAdapterFactory {
  override fun <T : Any?> create(
    gson: Gson,
    type: TypeToken<T>
  ): TypeAdapter<T>? {
    // The branches are tested in order and the first assignable type wins.
    val typeAdapter = when {
      // 0. UniversalContentItem 클래스 인스턴스인지 체크
      UniversalContentItem::class.java.isAssignableFrom(type.rawType) -> {
        // getDelegateAdapter skips this factory, so the plain reflective adapter is used and this
        // factory is not re-entered.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
        // 타입 안전성을 위해 @Suppress 사용 (delegateAdapter와 jsonElementAdapter의 실제 타입은 변하지 않으므로 안전)
        @Suppress("UNCHECKED_CAST")
        UniversalContentItemAdapter(delegateAdapter as TypeAdapter<Any?>, gson, jsonElementAdapter) as TypeAdapter<T>
      }
      // 1. List 타입은 null 요소를 건너뛴다.
      List::class.java.isAssignableFrom(type.rawType) -> {
        // A List without type arguments returns null, which leaves it to Gson's default handling.
        val typeParameter = (type.type as? ParameterizedType) ?: return null
        // The element adapter comes from the first type argument and may itself be created by this
        // factory.
        @Suppress("UNCHECKED_CAST")
        val elementAdapter = gson.getAdapter(
          TypeToken.get(typeParameter.actualTypeArguments[0])
        ) as TypeAdapter<Any>

        SkipNullListAdapter(elementAdapter) as TypeAdapter<T>
      }
      // - 필요한 모델은 {..Model}Adapter 형식으로 클래스 별로 만들어서 적용하면 된다.
      ItemInfoUiModel::class.java.isAssignableFrom(type.rawType) -> {
        // Reading uses the entity adapter because the incoming JSON has the entity shape, not the
        // UI model shape.
        val elementAdapter = gson.getAdapter(
          TypeToken.get(ItemInfoEntity::class.java)
        ) as TypeAdapter<ItemInfoEntity>
        // The delegate handles only writing, so UI models are serialized in their own shape.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        
        @Suppress("UNCHECKED_CAST")
        ItemInfoUiModelAdapter(delegateAdapter as TypeAdapter<Any?>, elementAdapter) as TypeAdapter<T>
      }
      // - 필요한 모델은 {..Model}Adapter 형식으로 클래스 별로 만들어서 적용하면 된다.
      ShortsInfoUiModel::class.java.isAssignableFrom(type.rawType) -> {
        val elementAdapter = gson.getAdapter(
          TypeToken.get(ShortsInfoEntity::class.java)
        ) as TypeAdapter<ShortsInfoEntity>
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        @Suppress("UNCHECKED_CAST")
        ShortsInfoUiModelAdapter(delegateAdapter as TypeAdapter<Any?>, elementAdapter) as TypeAdapter<T>
      }
      // - 필요한 모델은 {..Model}Adapter 형식으로 클래스 별로 만들어서 적용하면 된다.
      MediaInfoUiModel::class.java.isAssignableFrom(type.rawType) -> {
        val elementAdapter = gson.getAdapter(
          TypeToken.get(MediaInfoEntity::class.java)
        ) as TypeAdapter<MediaInfoEntity>
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        @Suppress("UNCHECKED_CAST")
        MediaInfoUiModelAdapter(delegateAdapter as TypeAdapter<Any?>, elementAdapter) as TypeAdapter<T>
      }
      else -> null
    }

    // Returning null lets Gson try the next factory.
    return typeAdapter
  }
}
