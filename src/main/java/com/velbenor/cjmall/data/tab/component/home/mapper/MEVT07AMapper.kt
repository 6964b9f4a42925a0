/*
 * Parses an MEVT07A module's JSON array and, when it is non-empty, returns exactly one module
 * entity carrying the items and the module's base info, with no title or spacer rows around it.
 * Null or empty input gives an empty list rather than null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07.MEVT07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07.MEVT07ContentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MEVT07AMapper : ModuleMapper<String, ArrayList<MEVT07ContentItem>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel> {

        val resultList = ArrayList<ModuleModel>()
        // A null parse result from Gson is replaced by an empty list, so the check below returns
        // the still-empty result list.
        val mevt07List = Gson().fromJson<ArrayList<MEVT07ContentItem>>(
            json,
            object : TypeToken<ArrayList<MEVT07ContentItem>>() {}.type
        ) ?: emptyList<MEVT07ContentItem>()

        // 모듈 데이터가 없으면 skip
        if (mevt07List.isNullOrEmpty()) return resultList

        // mevt07 data
        MEVT07AEntity().apply {
            this.moduleBaseInfo = from
            this.contentList = mevt07List
            resultList.add(this)
        }

        return resultList
    }

}
