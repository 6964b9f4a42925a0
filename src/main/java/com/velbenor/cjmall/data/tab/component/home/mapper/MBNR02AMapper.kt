/*
 * Turns a JSON array of content entries into a title, one entity holding the whole list, and a
 * trailing blank. It returns null for a mismatched module type code or for null or empty data.
 * Before the entity keeps them, the parsed contents are stamped in place with the module base info
 * and a 1-based position. Where shorts info exists, it also gets the content's schedule info.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MBNR02AMapper: ModuleMapper<String, ArrayList<MBNR02AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR02A.tpCd || data.isNullOrEmpty()) {
            return null
        }

        return arrayListOf<ModuleModel>().apply {

            CommonTitleEntity().apply {
                moduleBaseInfo = from
            }.also {
                add(it)
            }

            MBNR02AEntity().apply {
                moduleBaseInfo = from
                // apply returns the parsed list itself, so contentList is the same list the loop
                // has just changed.
                contentList = Gson().fromJson<ArrayList<MBNR02AContentEntity>>(data, object : TypeToken<ArrayList<MBNR02AContentEntity>>() {}.type).apply {
                    forEachIndexed { index, mbnR02AContentEntity ->
                        mbnR02AContentEntity.moduleBaseInfo = from
                        // The first content gets 1, so three contents are numbered 1, 2 and 3 in
                        // their JSON order.
                        mbnR02AContentEntity.front7DepthSeq = index + 1
                        mbnR02AContentEntity.shortsInfo?.scheduleInfo = mbnR02AContentEntity.scheduleInfo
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
