/*
 * Builds the modules for a video schedule section as three entries in fixed order: a title, the
 * content module and a trailing blank, all sharing the same base info. The JSON array is parsed
 * into content entries, and each entry gets a 1-based display sequence. Its scheduleInfo is also
 * copied onto its shortsInfo and every item in itemInfoList. If parsing fails, all three modules
 * are still returned, with a null content list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * ID : MVOD09
 */
class MVOD09Mapper: ModuleMapper<String, ArrayList<MVOD09AContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // A null or empty payload yields null, so the title and blank modules are not produced
        // either.
        if (json.isNullOrEmpty()) return null

        val resultList: ArrayList<ModuleModel> = arrayListOf()

        val contentList = try {
            val listType = object : TypeToken<ArrayList<MVOD09AContentEntity>>() {}.type
            Gson().fromJson<ArrayList<MVOD09AContentEntity>>(json, listType)
        } catch (e: Exception) {
            null
        }

        // 타이틀
        val titleModule = CommonTitleEntity().also {
            it.moduleBaseInfo = from
        }
        // The order of the add calls sets the order of the returned list: title, content, blank.
        resultList.add(titleModule)

        val module = MVOD09Entity().also {
            it.moduleBaseInfo = from
        }

        // 컨텐츠
        contentList?.mapIndexed { index, mvod09AContentEntity ->
            mvod09AContentEntity.apply {
                // Entries are numbered from their index: the first gets "1", the second "2".
                frontDpSeq = (index + 1).toString()
                // The safe call skips entries whose shortsInfo is null.
                shortsInfo?.scheduleInfo = mvod09AContentEntity.scheduleInfo
                // mapIndexed is used only to mutate each item; its result is discarded.
                itemInfoList?.mapIndexed { _, itemInfoEntity ->
                    itemInfoEntity.scheduleInfo = mvod09AContentEntity.scheduleInfo
                }
            }
        }
        module.contentList = contentList
        resultList.add(module)

        // 여백
        val blankModule = CommonBlankEntity().also {
            it.moduleBaseInfo = from
        }
        resultList.add(blankModule)

        return resultList
    }
}
