/*
 * Maps an MEVT05A module's JSON array into three rows in fixed order: a title, the module entity
 * holding the parsed items, and a blank spacer, all sharing the same base info. Null or empty
 * input gives an empty list, never null, so no title or spacer is emitted for a module with no
 * items.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05.MEVT05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05.MEVT05ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MEVT05AMapper : ModuleMapper<String, ArrayList<MEVT05ContentItem>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel> {

        val resultList = ArrayList<ModuleModel>()
        // Gson returns null for null JSON; the elvis fallback makes that case an empty list so the
        // check below skips it.
        val mevt05List = Gson().fromJson<ArrayList<MEVT05ContentItem>>(
            json,
            object : TypeToken<ArrayList<MEVT05ContentItem>>() {}.type
        ) ?: emptyList<MEVT05ContentItem>()

        // 모듈 데이터가 없으면 skip
        if (mevt05List.isNullOrEmpty()) return resultList

        //  title
        CommonTitleEntity().apply {
            this.moduleBaseInfo = from
            resultList.add(this)
        }

        //  mevt05
        MEVT05AEntity().apply {
            this.moduleBaseInfo = from
            this.contentList = mevt05List
            resultList.add(this)
        }

        //  space
        CommonBlankEntity().apply {
            this.moduleBaseInfo = from
            resultList.add(this)
        }

        return resultList
    }

}
