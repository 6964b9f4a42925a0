/*
 * Maps MRNK01 module JSON into two models, a content entity and a loading entity, and both receive
 * the parsed item list. A wrong type code, null or empty JSON, or a parse result that is null or
 * has no items, leads to a null return.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01LoadingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK01Mapper : ModuleMapper<String, ArrayList<MBNR03AContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MRNK01.tpCd && !json.isNullOrEmpty()) {
            val moduleModelList = arrayListOf<ModuleModel>()

            val tmpContentList = Gson().fromJson<ArrayList<MRNK01ContentItem>>(json, object : TypeToken<ArrayList<MRNK01ContentItem>>(){}.type)
            // A JSON array with no items returns null here instead of two entries with empty
            // lists.
            if(!tmpContentList.isNullOrEmpty()) {
                moduleModelList.add(MRNK01Entity().apply {
                    moduleBaseInfo = from
                    contentList = tmpContentList
                })
                // Unlike the MREC mappers, the loading entry here also receives the parsed items,
                // and neither entry sets a recomTpCd.
                moduleModelList.add(MRNK01LoadingEntity().apply {
                    moduleBaseInfo = from
                    contentList = tmpContentList
                })

                // The content entity always comes before the loading entity in the returned list.
                return moduleModelList
            }
        }
        return null
    }
}
