/*
 * Turns an MSRT02A module's JSON into the ordered rows the home screen shows: a title, a tab bar
 * when at least two tabs qualify, the first qualifying tab's product block, that tab's button if
 * it has one, and a trailing blank. Gson parses the JSON, and only the first content entry's tab
 * list is used. Products failing isValid are dropped, and a tab then qualifies only with six or
 * more products left.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MSRT02AMapper : ModuleMapper<String, ArrayList<MSRT02AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        // Any other module type, or empty JSON, yields null so the caller skips the module.
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MSRT02A.tpCd) { return null }
        if (json.isNullOrEmpty()) { return null }

        val moduleList = arrayListOf<ModuleModel>()

        val moduleEntity = MSRT02AEntity()
        moduleEntity.moduleBaseInfo = from
        moduleEntity.contentList = Gson().fromJson(json,
            object : TypeToken<ArrayList<MSRT02AContentEntity>>() {}.type)

        if (moduleEntity.contentList.isNullOrEmpty()) { return null }

        // 유효한 상품 항목 필터링
        moduleEntity.contentList?.get(0)?.srttbList?.forEach { srttbItem ->
            srttbItem.itemInfoList = srttbItem.itemInfoList?.filter { it.isValid() }?.toMutableList()
        }

        // 유효한 탭만 선택 - itemInfoList 기준으로 필터
        val selectList = moduleEntity.contentList?.get(0)?.srttbList?.mapIndexedNotNull { index, item ->
            item.apply {
                // Numbering happens before the six-item filter, so tabs keep their original
                // 1-based positions; with 6, 3 and 8 valid products the kept tabs are numbered 1
                // and 3.
                frontDpSeq = index + 1
            }.takeIf { (it.itemInfoList?.size ?: 0) >= 6 }
        }?.toMutableList()


        if (selectList.isNullOrEmpty()) { return null }

        // 필터링된 리스트로 교체
        moduleEntity.contentList?.get(0)?.srttbList = selectList
        // Only the first kept tab carries the module base info, and it is the one shown below.
        selectList[0]?.baseInfoEntity = from

        // selectList가 비어있을 경우 제목 숨김
        if (selectList.isEmpty()) return null

        val titleModuleEntity = CommonTitleEntity().apply {
            moduleBaseInfo = from
        }
        moduleList.add(titleModuleEntity)

        // 1. 탭 항목이 2개 이상일 때만 탭 추가
        if (selectList.size >= 2) {
            // A single qualifying tab gets no tab bar; the content entity then stays out of the
            // list.
            moduleList.add(moduleEntity)
        }


        // 3. 상품 썸네일 항목 추가
        val moduleThumbnailEntity = selectList[0]
        // The first kept tab is added itself as the thumbnail row.
        moduleList.add(moduleThumbnailEntity)

        // 4. 하단 버튼
        moduleThumbnailEntity.commonButtonEntity?.let { cbe ->
            moduleList.add(cbe)
        }

        // 5. Blank 추가
        moduleList.add(CommonBlankEntity().apply {
            moduleBaseInfo = from
        })

        return moduleList
    }
}
