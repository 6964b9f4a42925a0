/*
 * Parses a JSON array of content entries and drops items that fail their validity check. It then
 * lays out a title, one model per entry with a spacer between entries, and a trailing blank. Each
 * content is numbered in place from 1 and shared with its model. Null is returned for a mismatched
 * module type code, for null or empty data, or when the parsed list has no entries.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MBNI03AMapper: ModuleMapper<String, ArrayList<MBNI03AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNI03A.tpCd || data.isNullOrEmpty()) {
            return null
        }

        val contents = Gson().fromJson<ArrayList<MBNI03AContentEntity>>(data, object : TypeToken<ArrayList<MBNI03AContentEntity>>() {}.type)
        contents.forEach { content ->
            content.itemInfoList = content.itemInfoList?.filter { it.isValid() }?.let {
                ArrayList(it)
            }
        }

        if (contents.isEmpty()) {
            return null
        }

        val moduleList = arrayListOf<ModuleModel>()

        moduleList.add(CommonTitleEntity().apply {
            moduleBaseInfo = from
        })

        val contentSize = contents.size
        contents.forEachIndexed { index, content ->
            val frontDepthSeq = index + 1
            val entity = content.apply {
                frontDpSeq = frontDepthSeq
            }
            MBNI03AEntity().apply {
                moduleBaseInfo = from
                this.content = entity
                this.frontDpSeq = frontDepthSeq
            }.also {
                moduleList.add(it)
            }

            // Blank가 필요한지 여부
            if (contentSize != frontDepthSeq) {
                // The spacer goes only between entries: with three entries, blanks follow the
                // first and the second, giving seven models once the title and trailing blank are
                // counted. Unlike the trailing blank, it carries no module base info.
                CommonBlankEntity().apply {
                    defaultValue = 40
                }.also {
                    moduleList.add(it)
                }
            }
        }

        moduleList.add(CommonBlankEntity().apply {
            moduleBaseInfo = from
        })

        return moduleList
    }
}
