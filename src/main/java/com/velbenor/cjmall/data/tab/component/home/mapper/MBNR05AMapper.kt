/*
 * Builds the title, MBNR05A body and blank spacer models for an MBNR05A module, and parses the
 * JSON inside the body's apply block. It returns null only for a different module type or a null
 * or empty payload. An empty JSON array still produces all three models, with an empty content
 * list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05AMapper :
    ModuleMapper<String, ArrayList<MBNR05AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05A.tpCd) { return null }

        if (json.isNullOrEmpty()) { return null }

        return arrayListOf<ModuleModel>().apply {
            add(
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }
            )

            add(
                MBNR05AEntity().apply {
                    this.moduleBaseInfo = from

                    // Because parsing happens while the body model is built, contentList is
                    // assigned straight from Gson. The safe call below skips the loop if Gson
                    // yields null.
                    var gson = Gson()
                    this.contentList = gson.fromJson(
                        json, object : TypeToken<ArrayList<MBNR05AContentEntity>>() {}.type
                    )
                    // Items are numbered from 1 in JSON order.
                    this.contentList?.forEachIndexed { index, data ->
                        data.frontDpSeq = index + 1;
                        // Each item's schedule is copied into its shortsInfo, when present, so the
                        // shorts data carries its own schedule.
                        data.shortsInfo?.scheduleInfo = data.scheduleInfo
                    }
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
