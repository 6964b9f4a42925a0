/*
 * Turns the JSON content of an MREC01 home module into five display models that share the same
 * module base info. convertModule checks the type code and the JSON text, parses the items with
 * Gson, and builds the models only when at least one item came back. If any check fails, it
 * returns null rather than an empty list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01BlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01LoadingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MREC01Mapper : ModuleMapper<String, ArrayList<ModuleModel>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // Both conditions must hold, so a different type code, a null JSON or an empty string
        // skips parsing and goes to the null return.
        if(from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd && !json.isNullOrEmpty()) {
            val moduleModel = arrayListOf<ModuleModel>()
            // The anonymous TypeToken keeps the list's element type for Gson; a JSON literal null
            // gives a null list, which the next check turns into a null return.
            val tmpContentList = Gson().fromJson<ArrayList<MREC01ContentItem>>(json, object : TypeToken<ArrayList<MREC01ContentItem>>(){}.type)
            if(!tmpContentList.isNullOrEmpty()) {
                // Only the first item's code is read and then copied to every follow-up entry,
                // e.g. items coded X then Y give X to all four.
                val recomTpCd = tmpContentList.getOrNull(0)?.recomTpCd

                // Only this first entry carries the parsed items; the loading, recent, rank and
                // blank entries after it have no items and rely on recomTpCd.
                moduleModel.add(MREC01Entity().apply {
                    moduleBaseInfo = from
                    contentList = tmpContentList
                })

                moduleModel.add(MREC01LoadingEntity().apply {
                    moduleBaseInfo = from
                    contentList = null
                    this.recomTpCd = recomTpCd
                })
                //최근본제품
                moduleModel.add(MREC01RecentItemListEntity().apply {
                    moduleBaseInfo = from
                    contentList = null
                    this.recomTpCd = recomTpCd
                })
                //상품별 순위
                moduleModel.add(MREC01RankListEntity().apply {
                    moduleBaseInfo = from
                    contentList = null
                    this.recomTpCd = recomTpCd
                })

                //공백
                moduleModel.add(MREC01BlankEntity().apply {
                    // The list always ends with this blank entry, so callers get content, loading,
                    // recent items, rank and blank in that order.
                    moduleBaseInfo = from
                    this.recomTpCd = recomTpCd
                })
                return moduleModel
            }
        }
        return null
    }
}
