/*
 * Parses MDPL04A JSON into one MDPL04AEntity and places it between a title and a closing blank,
 * all tagged with the module base info. The title is added before parsing, and the parsed list is
 * not checked, so any non-empty JSON for this module type yields these three rows.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * - 모듈 : MDPL04A
 */
class MDPL04AMapper : ModuleMapper<String, ArrayList<MDPL04AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // 모듈 타입이 다르거나 json 이 없다면 null
        if (
            from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd ||
            json.isNullOrEmpty()
        ) {
            return null
        }

        val moduleList = ArrayList<ModuleModel>()
        CommonTitleEntity().apply {
            this.moduleBaseInfo = from
        }.also {
            moduleList.add(it)
        }

        MDPL04AEntity().apply {
            this.moduleBaseInfo = from

            // Whatever Gson returns, an empty list included, is stored as is.
            contentList = Gson().fromJson(json, object : TypeToken<ArrayList<MDPL04AContentEntity>>() {}.type)

        }.also {
            moduleList.add(it)
        }

        CommonBlankEntity().apply {
            moduleBaseInfo = from
        }.also {
            moduleList.add(it)
        }

        return moduleList
    }
}
