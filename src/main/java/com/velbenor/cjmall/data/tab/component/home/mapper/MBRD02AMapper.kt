/*
 * Wraps the parsed JSON content array in a single MBRD02AEntity that carries the module's base
 * info, and returns it as a one-element list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02.MBRD02AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBRD02AMapper :
    ModuleMapper<String, ArrayList<BaseContentListItem>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Unlike the other mappers here, this one checks no type code and accepts any module. Only
        // null or empty JSON returns null.
        return json?.let {
            if (json.isNotEmpty()) {
                val contsList = Gson().fromJson<ArrayList<BaseContentListItem>>(
                    json,
                    object : TypeToken<ArrayList<BaseContentListItem>>() {}.type
                )
                arrayListOf<ModuleModel>().apply {
                    // The entity receives the full parsed list, including an empty one from "[]".
                    add(MBRD02AEntity().apply {
                        moduleBaseInfo = from
                        contentList = contsList
                    })
                }
            } else {
                null
            }
        }
    }
}
