/*
 * Turns the JSON for a short-form video curation module into a list holding a single
 * MVOD07AEntity. The JSON is parsed with Gson into curation entries, and only entries with a
 * non-empty shortsList are annotated, in order: type code, shared base info, a 1-based sequence, a
 * split title with keyword ranges, and a last-entry flag. Each short in those entries also gets
 * its index and the entry's rank flag.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.CurationConstants
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod07.MVOD07AEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * ID : MVOD07A
 * Display short-form video curation
 */
class MVOD07AMapper : ModuleMapper<String, ArrayList<CurationEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // A null or empty payload yields null rather than an empty list.
        if (json.isNullOrEmpty()) return null

        val resultList: ArrayList<ModuleModel> = arrayListOf()

        val module = MVOD07AEntity().also {
            it.moduleBaseInfo = from
        }

        // Any parse exception leaves contentList null, but the module is still returned.
        module.contentList = try {
            val listType = object : TypeToken<ArrayList<CurationEntity>>() {}.type
            Gson().fromJson<ArrayList<CurationEntity>>(json, listType)
        } catch (e: Exception) {
            null
        }

        // Number of entries with a non-empty shortsList, matching the filtered list below.
        val contentListSize = module.contentList?.count { !it.shortsList.isNullOrEmpty() } ?: 0
        // The filtered list is only iterated for its side effects and then dropped, so
        // module.contentList keeps every parsed entry, including those with empty shortsList that
        // get no annotation here.
        module.contentList?.let { contentList ->
            contentList.filter { curationVideo ->
                !curationVideo.shortsList.isNullOrEmpty()
            }.mapIndexed { index, curationVideo ->
                curationVideo.apply {
                    curationModuleTpCd = ModuleTypeConstants.MODULE_TYPE_MVOD07A_CONTENTS.tpCd
                    moduleBaseInfo = module.moduleBaseInfo
                    // The index counts only filtered entries: if entries 0 and 2 have shorts, they
                    // get "1" and "2".
                    front7depthSeq = (index + 1).toString()
                    // Split the title text from its keyword ranges
                    CurationConstants.arrangeCurationTitle(curationTitle).let{
                        curationTitle = it?.curationTitle
                        keywordRangeList = it?.keywordRangeList
                    }
                    // With three qualifying entries, contentListSize is 3, so only index 2 is
                    // marked last.
                    isLastModule = index == contentListSize - 1

                    // This index shadows the outer one, so position is the short's place within
                    // its own shortsList.
                    shortsList?.forEachIndexed { index, shortsInfoEntity ->
                        shortsInfoEntity.apply {
                            position = index
                            // A null isRank on the entry becomes false on every short.
                            this.isRank = curationVideo.isRank ?: false
                        }
                    }
                }
            }
        }

        resultList.add(module)

        return resultList
    }

}
