/*
 * Converts MEVT01A event JSON into a title and, when there are at least two categories, a category
 * row that is the MEVT01Entity itself. After these come every event of every category, flattened
 * in order and tagged with its category's index and fields, plus an empty filler event when the
 * total is odd. Null is returned on a type mismatch, empty JSON or an empty parsed list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.EventInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.MEVT01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.MEVT01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * - 서비스 명 : 이벤트 모듈(MEVT01A)
 */
class MEVT01Mapper : ModuleMapper<String, ArrayList<MEVT01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // 모듈 타입이 다르거나 json 이 없다면 null
        if (
            from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MEVT01A.tpCd ||
            json.isNullOrEmpty()
        ) {
            return null
        }

        val moduleList = ArrayList<ModuleModel>()
        val entity = MEVT01Entity().apply {
            this.moduleBaseInfo = from
            this.contentList = Gson().fromJson(
                json,
                object : TypeToken<ArrayList<MEVT01ContentEntity>>() {}.type
            )
        }

        if (entity.contentList.isNullOrEmpty()) {
            return null
        }

        // 타이틀
        CommonTitleEntity().apply {
            this.moduleBaseInfo = from
        }.also {
            moduleList.add(it)
        }

        // 카테고리가 2개 이상일 때 등록
        if (entity.contentList!!.size > 1) {
            // With a single category this row is left out, but that category's events are still
            // listed.
            moduleList.add(entity)
        }

        // 이벤트 아이템 등록
        var dpSeq: Int = 0
        // itemSeq is 1-based and runs across all categories: categories with 2 and 3 events give
        // itemSeq 1 to 5 and categoryIndex 0, 0, 1, 1, 1.
        entity.contentList!!.forEachIndexed { categoryIndex, content ->
            content.eventInfoList?.forEach { info ->
                info.moduleBaseInfoEntity = from
                info.itemSeq = ++dpSeq
                info.categoryIndex = categoryIndex
                info.linkMatrNm = content.linkMatrNm
                // This is the category's own dpSeq field, not the local counter used for itemSeq.
                info.dpSeq = content.dpSeq
                info.srttbNm = content.srttbNm
                info.srttbFavrGbCd = content.srttbFavrGbCd
                moduleList.add(info)
            }
        }
        val lastItemIndex = entity.contentList!!.size - 1
        // 이벤트 수가 홀수인 경우 empty 추가
        if (dpSeq % 2 != 0) {
            // With 5 events this is a 6th, empty cell, and it takes the last category's index even
            // when that category itself has no events.
            moduleList.add(EventInfo(categoryIndex = lastItemIndex, moduleBaseInfoEntity = from))
        }

        return moduleList
    }
}
