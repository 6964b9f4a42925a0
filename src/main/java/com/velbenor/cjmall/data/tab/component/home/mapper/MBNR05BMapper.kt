/*
 * Converts an MBNR05B module's JSON into a title, the MBNR05B body and a blank spacer. The payload
 * is parsed before any model is built. A wrong module type, an empty payload or an empty parsed
 * list all return null, and no models are made.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05BMapper :
    ModuleMapper<String, ArrayList<MBNR05BContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05B.tpCd) { return null }

        if (json.isNullOrEmpty()) { return null }

        val gson = Gson()
        val contentList = gson.fromJson<ArrayList<MBNR05BContentEntity>>(
            json, object : TypeToken<ArrayList<MBNR05BContentEntity>>() {}.type
        )

        // This also catches a null from Gson, after which contentList is treated as non-null.
        if (contentList.isNullOrEmpty()) { return null }

        // Items are numbered from 1 in JSON order. Each item's scheduleInfo is copied into its
        // shortsInfo when that is not null.
        contentList.forEachIndexed { index, data ->
            data.frontDpSeq = index + 1
            data.shortsInfo?.scheduleInfo = data.scheduleInfo
        }

        return arrayListOf<ModuleModel>().apply {
            add(
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }
            )

            add(
                MBNR05BEntity().apply {
                    this.moduleBaseInfo = from
                    // The body receives the same item objects changed above, so it sees the
                    // numbering and the copied schedules.
                    this.contentList = contentList
                }
            )

            add(
                CommonBlankEntity().apply {
                    this.moduleBaseInfo = from
                }
            )
        }
    }
}
