/*
 * Turns the raw shorts JSON array into a list of page entities using Gson, and stamps each entry
 * with the module's base info.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.dto.MVOD04APageListDto
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MVOD04APageMapper(
    val moduleBaseInfo: ModuleBaseInfoEntity?
) : BaseMapper<MVOD04APageListDto, MVOD04APageListEntity>() {

    override fun convert(from: MVOD04APageListDto): MVOD04APageListEntity {

        // Stays null when the array is missing or cannot be parsed, so the entity then carries a
        // null list rather than an empty one.
        var result: ArrayList<MVOD04APageEntity>? = null

        try {
            val gson = Gson()
            val listType: Type = object : TypeToken<ArrayList<MVOD04APageEntity>>() {}.type
            // A null shortsList becomes the text "null", which Gson parses to null; malformed JSON
            // throws and is caught below.
            result = gson.fromJson(from.shortsList.toString(), listType)
        }
        catch (ex: Exception) {
            result = null
        }

        result?.forEach { data ->
            data.moduleBaseInfo = moduleBaseInfo
        }

        return MVOD04APageListEntity(shortsList = result)
    }
}
