/*
 * Converts MBNR05E JSON content into three models: a common title, an MBNR05EEntity carrying the
 * parsed list, and a common blank. convertModule returns null for another type code, an empty or
 * null string, or a parsed list that is null or empty. A non-empty list is numbered in place
 * before it is wrapped.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05EMapper : ModuleMapper<String, ArrayList<MBNR05EContentsEntity>?, ArrayList<ModuleModel>?>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        contentInfoJson: String?
    ): ArrayList<ModuleModel>? {
        // A type code other than MBNR05E's yields null.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05E.tpCd) return null

        // The result is null for a null or empty string, a JSON null, or an empty array. A single
        // item is enough to build models. Malformed JSON makes Gson throw.
        return contentInfoJson?.takeIf { it.isNotEmpty() }?.let { json ->
            Gson().fromJson<ArrayList<MBNR05EContentsEntity>>(
                json,
                object : TypeToken<ArrayList<MBNR05EContentsEntity>>() {}.type
            )?.takeIf { it.isNotEmpty() }?.let { contentList ->
                contentList.forEachIndexed { index, content ->
                    content.frontDpSeq = index + 1
                    // Items are numbered from 1 in list order. The item's scheduleInfo is copied
                    // into shortsInfo only when shortsInfo exists.
                    content.shortsInfo?.scheduleInfo = content.scheduleInfo
                }
                // All three entries point at the same base info, in the order title, content,
                // blank.
                arrayListOf<ModuleModel>().apply {
                    add(CommonTitleEntity().apply {
                        moduleBaseInfo = from
                    })
                    add(MBNR05EEntity().apply {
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
