/*
 * Wraps MBNR05G JSON content as a title, an MBNR05GEntity and a blank, all sharing the module's
 * base info. convertModule returns null only for another type code or a null or empty string. The
 * parsed list itself is never checked, so an empty array or a JSON null still produces all three
 * models. Items are numbered after parsing.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05GMapper : ModuleMapper<String, ArrayList<MBNR05GContentEntity>?, ArrayList<ModuleModel>?>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        contentInfoJson: String?
    ): ArrayList<ModuleModel>? {
        // A type code other than MBNR05G's yields null.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05G.tpCd) return null

        // Only the string is checked here. Malformed JSON makes Gson throw.
        return contentInfoJson?.takeIf { it.isNotEmpty() }?.let { json ->
            arrayListOf<ModuleModel>().apply {
                add(CommonTitleEntity().apply {
                    moduleBaseInfo = from
                })
                add(MBNR05GEntity().apply {
                    moduleBaseInfo = from
                    // A JSON null leaves contentList null, and the entity is still added.
                    contentList = Gson().fromJson<ArrayList<MBNR05GContentEntity>>(
                        json,
                        object : TypeToken<ArrayList<MBNR05GContentEntity>>() {}.type
                    )
                }.apply {
                    // Numbering runs on the parsed list, starting at 1, and is skipped when
                    // contentList is null. scheduleInfo is copied into shortsInfo where shortsInfo
                    // exists.
                    contentList?.forEachIndexed { index, content ->
                        content.frontDpSeq = index + 1
                        content.shortsInfo?.scheduleInfo = content.scheduleInfo

                    }
                })
                // The blank entry always follows the content entity once the string is non-empty.
                add(CommonBlankEntity().apply {
                    moduleBaseInfo = from
                })
            }
        }
    }
}
