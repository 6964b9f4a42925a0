/*
 * Turns a module's raw JSON content string into the display list for module type MBRD07A. When the
 * type code matches and the string is non-empty, Gson parses the JSON array into MBRD07AContent
 * items, and these are wrapped in one MBRD07AEntity together with the module's base info.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MBRD07AMapper: ModuleMapper<String, ArrayList<MBRD07AContent>, ArrayList<ModuleModel>>(){
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        model: String?
    ): ArrayList<ModuleModel>? {
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD07A.tpCd) {
            model?.let {
                if (it.isNotEmpty()) {
                    val itemList = ArrayList<ModuleModel>()

                    val mbrd07AEntity = MBRD07AEntity()
                    mbrd07AEntity.moduleBaseInfo = from
                    // The parsed list is not checked, so an empty JSON array still gives a
                    // one-entry result. Malformed JSON makes Gson throw, and nothing here catches
                    // it.
                    mbrd07AEntity.contentList = Gson().fromJson(it, object : TypeToken<ArrayList<MBRD07AContent>>() {}.type)
                    itemList.add(mbrd07AEntity)

                    return itemList
                }
            }
        }
        return null
    }
}
