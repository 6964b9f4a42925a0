/*
 * Wraps a JSON array of BaseContentListItem in one MVOD05AEntity with the module's base info,
 * returned alone in a list without title or spacer. Null or empty data gives null instead.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD05AMapper : ModuleMapper<String, ArrayList<BaseContentListItem>, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        if (data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val module = MVOD05AEntity().apply {
            this.moduleBaseInfo = from
            // A parse exception is swallowed and sets contentList to null. The caller still
            // receives the one-element list.
            this.contentList = try {
                Gson().fromJson(data, object : TypeToken<ArrayList<BaseContentListItem>>() {}.type)
            } catch(e: Exception){ null }
        }

        returnList.add(module)
        return returnList
    }
}
