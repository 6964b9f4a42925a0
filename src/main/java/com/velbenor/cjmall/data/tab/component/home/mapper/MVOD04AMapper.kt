/*
 * Wraps a JSON content array in a single MVOD04AEntity carrying the module's base info and returns
 * it as a one-element list, with no title or blank spacer. Null or empty data returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD04AMapper : ModuleMapper<String, ArrayList<MVOD04AContentsEntity>, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        if (data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val module = MVOD04AEntity().apply {
            this.moduleBaseInfo = from
            // Any exception from parsing is caught and leaves contentList null. The entity is
            // still returned in the list.
            this.contentList = try {
                Gson().fromJson(data, object : TypeToken<ArrayList<MVOD04AContentsEntity>>() {}.type)
            } catch(e: Exception){ null }
        }

        returnList.add(module)
        return returnList
    }
}
