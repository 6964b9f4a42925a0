/*
 * Parses an MEVT04A module's JSON array with Gson and, when it holds items, wraps them in a single
 * module entity tagged with the module's base info. It returns an empty list rather than null for
 * null or empty input, and a malformed string throws out of the parse, since nothing here catches
 * it.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04ContentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MEVT04AMapper : ModuleMapper<String, ArrayList<MEVT04ContentItem>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel> {

        val resultList = ArrayList<ModuleModel>()
        // The elvis fallback turns a null parse result into an empty list.
        val mevt04List = Gson().fromJson<ArrayList<MEVT04ContentItem>>(
            json,
            object : TypeToken<ArrayList<MEVT04ContentItem>>() {}.type
        ) ?: emptyList<MEVT04ContentItem>()

        // 모듈 데이터가 없으면 skip
        if (mevt04List.isNullOrEmpty()) return resultList

        MEVT04AEntity().apply {
            this.moduleBaseInfo = from
            this.contentList = mevt04List
            resultList.add(this)
        }

        return resultList
    }

}
