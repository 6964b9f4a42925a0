/*
 * Maps MREC03A module JSON into two models: an initial entity that holds every parsed item,
 * followed by a common blank entry. Any other type code, or null or empty JSON, returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AInitialEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03ContentEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MREC03Mapper : ModuleMapper<String, ArrayList<MREC03ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // Only the A variant's code is accepted by this mapper.
        if(from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MREC03A.tpCd && !json.isNullOrEmpty()) {
            val moduleModelList = arrayListOf<ModuleModel>()

            //A model이다.
            val tmpContentList: ArrayList<MREC03ContentEntity> = Gson().fromJson<ArrayList<MREC03ContentEntity>>(json, object : TypeToken<ArrayList<MREC03ContentEntity>>(){}.type)
            // There is no emptiness check first, so the JSON "[]" still returns both models, with
            // an empty content list.
            moduleModelList.add(MREC03AInitialEntity().apply {
                moduleBaseInfo = from
                contentList = tmpContentList
                // firstOrNull gives null on an empty list, so recomTpCd is then null.
                this.recomTpCd = tmpContentList.firstOrNull()?.recomTpCd
            })
            moduleModelList.add(CommonBlankEntity().apply {
                moduleBaseInfo = from
            })

            return moduleModelList
        }
        return null
    }
}
