/*
 * Parses a JSON array of content entries and builds a title, one entity and a trailing blank. It
 * returns null for a mismatched module type code or for null or empty data. The entity gets both
 * the flat list and the same contents split into rows by display area code, with rows ordered by
 * that code. Rows and flat list share the same content objects, so values stamped on the flat list
 * also show up in the rows.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MBNR02BMapper: ModuleMapper<String, ArrayList<MBNR02BContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR02B.tpCd || data.isNullOrEmpty()) {
            return null
        }

        val contentList = Gson().fromJson<ArrayList<MBNR02BContentEntity>>(data, object : TypeToken<ArrayList<MBNR02BContentEntity>>() {}.type)


        return arrayListOf<ModuleModel>().apply {
            CommonTitleEntity().apply {
                moduleBaseInfo = from
            }.also {
                add(it)
            }

            // Each code gets its own row, and entries keep their JSON order inside it; codes B, A,
            // B give the rows [A] and [B, B].
            val rowContentList = contentList.groupBy {
                it.dispAreaGbCd
            }.keys.sortedBy { it }.mapNotNull {
                contentList.groupBy {
                    it.dispAreaGbCd
                }[it]
            }

            MBNR02BEntity().apply {
                moduleBaseInfo = from
                this.contentList = contentList.apply {
                    forEachIndexed { index, mbnR02BAContentEntity ->
                        mbnR02BAContentEntity.moduleBaseInfo = from
                        // Numbering follows the flat JSON order, not the row order: for codes B,
                        // A, B the content in row A gets 2.
                        mbnR02BAContentEntity.frontDpSeq = index + 1
                        mbnR02BAContentEntity.shortsInfo?.scheduleInfo = mbnR02BAContentEntity.scheduleInfo
                    }
                }
                this.rowContentList = ArrayList(rowContentList)
            }.also {
                add(it)
            }

            CommonBlankEntity().apply {
                moduleBaseInfo = from
            }.also {
                add(it)
            }
        }
    }

}
