/*
 * Turns a JSON content string into the home-tab models for the MBNR05C module type: a title entry,
 * one MBNR05CEntity holding the parsed items, and a blank entry, all sharing the same base info.
 * convertModule returns null for another type code, a null or empty string, or a parsed list with
 * fewer than two items. Otherwise it numbers each item before wrapping the list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05CMapper : ModuleMapper<String, ArrayList<MBNR05CContentEntity>?, ArrayList<ModuleModel>?>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        contentInfoJson: String?
    ): ArrayList<ModuleModel>? {
        // Any type code other than MBNR05C's yields null before the JSON is touched.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05C.tpCd) return null

        // A null or empty string, a JSON null, or a list of zero or one items all yield null.
        // Malformed JSON makes Gson throw, and nothing here catches it.
        return contentInfoJson?.takeIf { it.isNotEmpty() }?.let { json ->
            Gson().fromJson<ArrayList<MBNR05CContentEntity>>(
                json,
                object : TypeToken<ArrayList<MBNR05CContentEntity>>() {}.type
            )?.takeIf { it.isNotEmpty() && it.size >= 2 }?.let { contentList ->
                contentList.forEachIndexed { index, content ->
                    content.frontDpSeq = index + 1
                    // Sequence numbers are 1-based, so the first item gets 1. Each item's own
                    // scheduleInfo is copied into its shortsInfo; an item whose shortsInfo is null
                    // is left as is.
                    content.shortsInfo?.scheduleInfo = content.scheduleInfo

                }
                // The returned order is always title, content, blank.
                arrayListOf<ModuleModel>().apply {
                    add(CommonTitleEntity().apply {
                        moduleBaseInfo = from
                    })
                    add(MBNR05CEntity().apply {
                        moduleBaseInfo = from
                        this.contentList = contentList
                    })
                    add(CommonBlankEntity().apply {
                        moduleBaseInfo = from
                    })
                }
            }
        }
    }
}
