/*
 * Parses a module's content JSON into a typed list and wraps it in one ModuleEntity supplied by
 * the caller. The of factory fixes the element class at construction, and convertModule decodes
 * with ExtraFieldsAdapterFactory registered on Gson.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.data.tab.component.home.ExtraFieldsAdapterFactory
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 기본적으로 동작하는 모듈 전용 매퍼
 */
class BasicModuleMapper<CONTENT_ENTITY : BaseContentListItem> (
    private val entity: ModuleEntity<CONTENT_ENTITY>,
    private val contentType: Type
) : ModuleMapper<String, ArrayList<CONTENT_ENTITY>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        if(json.isNullOrEmpty()) { // json nullable
            return null
        }

        val contentList = GsonBuilder().registerTypeAdapterFactory(ExtraFieldsAdapterFactory())
            .create().fromJson<ArrayList<CONTENT_ENTITY>>(json, contentType)

        // An empty JSON array gives an empty list, while null or empty JSON gives null.
        if(contentList.isEmpty()) { // 콘텐츠 데이터가 비어 있으면 빈 목록 반환
            return ArrayList()
        }

        val result = arrayListOf<ModuleModel>()

        // The entity passed to the constructor is filled and returned on every call, so a second
        // conversion overwrites the model returned by the first.
        entity.moduleBaseInfo = from
        entity.contentList = contentList
        result.add(entity)

        return result
    }

    companion object {
        /**
         * Reified CE lets TypeToken build ArrayList<CE> at runtime, so Gson creates CE objects
         * instead of generic maps.
         */
        inline fun <reified CE: BaseContentListItem> of(entity: ModuleEntity<CE>): BasicModuleMapper<CE> {
            return BasicModuleMapper(
                entity,
                TypeToken.getParameterized(ArrayList::class.java, CE::class.java).type
            )
        }
    }
}
