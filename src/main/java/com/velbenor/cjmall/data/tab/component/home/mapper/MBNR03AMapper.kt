/*
 * Turns an MBNR03A module's base info and JSON payload into three display models in a fixed order:
 * a title, the MBNR03A body holding the parsed items, and a blank spacer. convertModule returns
 * null for any other module type or a null or empty payload, so a caller can offer it any module
 * and skip it on null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR03AMapper :
    ModuleMapper<String, ArrayList<MBNR03AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd) { return null }

        if (json.isNullOrEmpty()) { return null }

        val gson = Gson()
        val contentList = gson.fromJson<ArrayList<MBNR03AContentEntity>>(
            json, object : TypeToken<ArrayList<MBNR03AContentEntity>>() {}.type
        )

        // frontDpSeq is a 1-based position that follows the JSON array order, so three items get
        // 1, 2 and 3.
        contentList.forEachIndexed { index, mbnR03AContentEntity ->
            mbnR03AContentEntity.frontDpSeq = index + 1
        }

        // All three models carry the same base info object, which ties the title, body and spacer
        // to one module.
        return arrayListOf<ModuleModel>().apply {
            add(
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }
            )

            add(
                MBNR03AEntity().apply {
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
