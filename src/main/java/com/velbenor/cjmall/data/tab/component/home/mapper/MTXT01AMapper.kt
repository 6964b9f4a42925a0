/*
 * Turns a module's JSON content array into display models. The parsed items go into one
 * MTXT01AEntity, and a CommonBlankEntity with the same base info follows it. Callers get either
 * both entries or an empty list, never null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01.MTXT01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01.MTXT01AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MTXT01AMapper: ModuleMapper<String, ArrayList<MTXT01AEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel> {
        val returnList = arrayListOf<ModuleModel>()
        val type = object : TypeToken<ArrayList<MTXT01AContentEntity>>() {}.type

        // A null parse result becomes an empty list. An empty list then returns the empty result,
        // with no blank spacer added.
        val contentList = Gson().fromJson<ArrayList<MTXT01AContentEntity>>(data, type).orEmpty()
        if (contentList.isEmpty()) {
            return returnList
        }

        val module = MTXT01AEntity().apply {
            moduleBaseInfo = from
            this.contentList = contentList
        }

        returnList.add(module)

        val emptyModule = CommonBlankEntity().apply {
            moduleBaseInfo = from
        }

        returnList.add(emptyModule)

        return returnList
    }
}
