/*
 * Wraps a JSON array of BaseContentListItem in one MVOD06AEntity with the module's base info and
 * returns it as the only list entry, adding no title or spacer. Null or empty data returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD06AMapper : ModuleMapper<String, ArrayList<BaseContentListItem>, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        if (data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val module = MVOD06AEntity().apply {
            this.moduleBaseInfo = from
            // Parsing failures are caught here, so contentList becomes null while the entity is
            // still added and returned.
            this.contentList = try {
                Gson().fromJson(data, object : TypeToken<ArrayList<BaseContentListItem>>() {}.type)
            } catch(e: Exception){ null }
        }

        returnList.add(module)
        return returnList
    }
}
