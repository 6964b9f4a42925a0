/*
 * Builds the display rows for module type MBRD08A from its JSON content string. Gson parses the
 * string into MBRD08ContentEntity items, and each item's broadcast title is reformatted with word
 * breaks. The result is framed as three rows in a fixed order: a CommonTitleEntity, the
 * MBRD08AEntity holding the content, and a CommonBlankEntity spacer, all sharing the same base
 * info.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import app.date.TextFormatter
import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MBRD08AMapper: ModuleMapper<String, ArrayList<MBRD08ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        model: String?
    ): ArrayList<ModuleModel>? {
        // Each of these cases falls through to the final null: a mismatched type code, a null or
        // empty string, or a parsed list that is empty. The caller then gets no rows at all rather
        // than a bare title and spacer.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD08A.tpCd) {
            model?.let {
                if (it.isNotEmpty()) {
                    val itemList = ArrayList<ModuleModel>()

                    val mbrd08AEntity = MBRD08AEntity()
                    mbrd08AEntity.moduleBaseInfo = from
                    mbrd08AEntity.contentList = Gson().fromJson(it, object : TypeToken<ArrayList<MBRD08ContentEntity>>() {}.type)
                    if (mbrd08AEntity.contentList?.isNotEmpty() == true && mbrd08AEntity.moduleBaseInfo != null) {
                        // Fills liveShowTitleWithCharWrapped from the formatted bdTit of each
                        // item. When liveShowBdInfo is missing, the formatter receives null.
                        mbrd08AEntity.contentList?.forEach { contentListItem ->
                            contentListItem.liveShowTitleWithCharWrapped = TextFormatter.insertWordBreaks(contentListItem.liveShowBdInfo?.bdTit)
                        }

                        //타이틀
                        val commonTitleEntity: ModuleEntity<BaseContentListItem?> = CommonTitleEntity()
                        // Title, content and spacer all point at the same from, which ties the
                        // three rows to one module.
                        commonTitleEntity.moduleBaseInfo = from
                        itemList.add(commonTitleEntity)

                        //컨텐츠
                        itemList.add(mbrd08AEntity)

                        //여백
                        val commonBlankEntity: ModuleEntity<BaseContentListItem> = CommonBlankEntity()
                        commonBlankEntity.moduleBaseInfo = from
                        itemList.add(commonBlankEntity)
                        return itemList
                    }
                }
            }
        }
        return null
    }
}
