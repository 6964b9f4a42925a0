/*
 * Maps the MBNR05D module's JSON content into a title model, an MBNR05DEntity and a blank model.
 * The content entity is built and filled by Gson before the list is checked. So a JSON null or an
 * empty array gives an empty ArrayList, not null. Only a wrong type code or a null or empty string
 * returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBNR05DMapper : ModuleMapper<String, ArrayList<MBNR05DContentsEntity>?, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        contentInfoJson: String?
    ): ArrayList<ModuleModel>? {
        // A type code other than MBNR05D's yields null.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNR05D.tpCd) return null

        // A null or empty string yields null, and no list is built.
        return contentInfoJson?.takeIf {
            it.isNotEmpty()
        }?.let { json ->
            arrayListOf<ModuleModel>().apply {
                // Gson fills contentList first. A JSON null leaves it null, which skips the let
                // below and returns the still-empty outer list. Malformed JSON makes Gson throw.
                val contentModel =
                    MBNR05DEntity().apply {
                        moduleBaseInfo = from

                        contentList = Gson().fromJson<ArrayList<MBNR05DContentsEntity>>(
                            json,
                            object : TypeToken<ArrayList<MBNR05DContentsEntity>>() {}.type
                        )
                    }

                contentModel.contentList?.let { contentList ->
                    if (contentList.isNotEmpty()) {
                        // The title goes in first, so the result reads title, content, blank.
                        add(
                            CommonTitleEntity().apply {
                                moduleBaseInfo = from
                            }
                        )

                        // This numbers the same list that contentModel holds, before that model is
                        // added, with index 0 becoming sequence 1. Each item's scheduleInfo is
                        // copied into its shortsInfo when shortsInfo is not null.
                        contentModel.contentList?.forEachIndexed { index, content ->
                            content.frontDpSeq = index + 1
                            content.shortsInfo?.scheduleInfo = content.scheduleInfo

                        }

                        add(contentModel)

                        // The blank entry closes the module and shares the same base info as the
                        // other two.
                        add(
                            CommonBlankEntity().apply {
                                moduleBaseInfo = from
                            }
                        )
                    }
                }
            }
        }
    }
}
