/*
 * Turns MREC02 module JSON into the same five-entry sequence as the MREC01 mapper, with every
 * entry tied to the given module base info. Parsing happens only after the type code and JSON text
 * pass, and an unparsable-to-empty result also ends in null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02BlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02ContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02LoadingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MREC02Mapper :
    ModuleMapper<String, ArrayList<ModuleModel>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // A mismatched type code, null JSON or empty string returns null without touching Gson.
        if(from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd && !json.isNullOrEmpty()) {
            val moduleModelList = arrayListOf<ModuleModel>()

            // A literal null or an empty JSON array both fail the check below and give null.
            val tmpContentList = Gson().fromJson<ArrayList<MREC02ContentItem>>(json, object : TypeToken<ArrayList<MREC02ContentItem>>(){}.type)
            if(!tmpContentList.isNullOrEmpty()) {
                // The first item's code stands for the whole list, e.g. items coded X and Y pass X
                // to the four later entries.
                val recomTpCd = tmpContentList.getOrNull(0)?.recomTpCd

                //추천
                moduleModelList.add(MREC02Entity().apply {
                    moduleBaseInfo = from
                    contentList = tmpContentList
                })

                //상태
                moduleModelList.add(MREC02LoadingEntity().apply {
                    // Unlike the recent and rank entries, contentList is not assigned here, so it
                    // keeps whatever the entity starts with.
                    moduleBaseInfo = from
                    this.recomTpCd = recomTpCd
                })

                moduleModelList.add(MREC02RecentItemListEntity().apply {
                    moduleBaseInfo = from
                    contentList = null
                    this.recomTpCd = recomTpCd
                })

                moduleModelList.add(MREC02RankListEntity().apply {
                    moduleBaseInfo = from
                    contentList = null
                    this.recomTpCd = recomTpCd
                })

                //빈뷰
                moduleModelList.add(MREC02BlankEntity().apply {
                    moduleBaseInfo = from
                    this.recomTpCd = recomTpCd
                })

                // The order is content, status, recent items, rank, blank; the first entry is the
                // only one holding the parsed items.
                return moduleModelList
            }
        }
        return null
    }
}
