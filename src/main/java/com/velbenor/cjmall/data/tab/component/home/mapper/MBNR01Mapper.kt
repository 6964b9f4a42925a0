/*
 * Turns a JSON array of content entries into exactly two models: one entity holding the whole
 * parsed list and a trailing blank, with no title. Null is returned when the module type code does
 * not match or the data is null or empty.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MBNR01Mapper: ModuleMapper<String, ArrayList<MBNR01AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR01A.tpCd || data.isNullOrEmpty()) {
            return null
        }

        return arrayListOf<ModuleModel>().apply {
            MBNR01AEntity().apply {
                moduleBaseInfo = from
                // Where shorts info is present, each content's schedule info is copied onto it.
                // The list given to the entity therefore already carries it.
                contentList = Gson().fromJson<ArrayList<MBNR01AContentEntity>>(data, object : TypeToken<ArrayList<MBNR01AContentEntity>>() {}.type).also {
                    it.forEach { content ->
                        content.shortsInfo?.scheduleInfo = content.scheduleInfo
                    }
                }
            }.also {
                add(it)
            }

            // blankModule 추가
            CommonBlankEntity().apply {
                moduleBaseInfo = from
            }.also {
                add(it)
            }
        }
    }

}
