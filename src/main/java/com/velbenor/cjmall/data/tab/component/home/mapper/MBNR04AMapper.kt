/*
 * Converts an MBNR04A module's JSON into a title, the MBNR04A body and a blank spacer, in that
 * order. It drops the whole module unless at least two items are parsed. A one-item array
 * therefore yields null, just like a wrong module type or an empty payload.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR04AMapper :
    ModuleMapper<String, ArrayList<MBNR04AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        // This check comes first, so a payload meant for another module type is never parsed here.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR04A.tpCd) { return null }

        if (json.isNullOrEmpty()) { return null }

        val gson = Gson()
        val contentList = gson.fromJson<ArrayList<MBNR04AContentEntity>>(
            json, object : TypeToken<ArrayList<MBNR04AContentEntity>>() {}.type
        )

        // 항목이 2개 미만이면 null을 반환한다.
        if (contentList == null || contentList.size < 2) { return null }

        // Each item gets its 1-based position in the JSON array; with two items, they get 1 and 2.
        contentList.forEachIndexed { index, mbnR03B1ContentEntity ->
            mbnR03B1ContentEntity.frontDpSeq = index + 1
        }

        // The same base info is set on every model, so all three are tied to one module.
        return arrayListOf<ModuleModel>().apply {
            add(
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }

            )

            add(
                MBNR04AEntity().apply {
                    this.moduleBaseInfo = from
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
