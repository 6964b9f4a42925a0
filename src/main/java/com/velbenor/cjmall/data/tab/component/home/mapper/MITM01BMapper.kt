/*
 * Turns one MITM01B module's JSON content into a flat list of display models: a title, one row
 * model per valid item, and a closing blank. The JSON is parsed with Gson into an MITM01Entity
 * that holds the base info and the content list. Only the first content is read, and its items are
 * filtered by isValid. A wrong type code, empty JSON, or missing or invalid data yields null
 * rather than an empty list.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01BEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *
 * MITM01B
 *
 * [ModuleMapper] 클래스 구현
 */
class MITM01BMapper: ModuleMapper<String?, ArrayList<MITM01ContentEntity>?, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, moduleContentJson: String?): ArrayList<ModuleModel>? {
        if(from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MITM01B.tpCd
            || moduleContentJson.isNullOrEmpty())
            return null

        // 결과 데이터 - 전체 모듈
        val moduleList = ArrayList<ModuleModel>()

        val entity = MITM01Entity()

        // 모듈 추가
        entity.moduleBaseInfo = from

        // 컨텐츠 추가 - 모듈 ( entity )
        entity?.contentList = Gson().fromJson(
                moduleContentJson,
            object : TypeToken<ArrayList<MITM01ContentEntity>?>() {}.type
        )

        // 유효한 경우에만 추가
        if (entity?.contentList.isNullOrEmpty()
            || entity.moduleBaseInfo == null) {
            return null
        }

        // Only the first content is used; any further entries in the parsed array are ignored.
        val content = entity.contentList?.get(0)?: return null

        val itemList = content.itemInfoList?.filter { it.isValid() }

        // 유효한 경우에만 추가
        if (itemList.isNullOrEmpty()) {
            return null
        }

        // 상단 타이틀
        moduleList.add(CommonTitleEntity().apply { moduleBaseInfo = from })

        // Positions are 1-based in filtered order, so three valid items get 1, 2 and 3.
        moduleList.addAll(itemList.mapIndexed { index, itemInfo -> MITM01BEntity(itemInfo, from, index + 1) })
        // This runs before the blank is added, so the last element is the final item model, and it
        // gets the last-part flag.
        moduleList.lastOrNull()?.apply {
            (this as? MITM01BEntity)?.isLastModulePart = true
        }

        // 하단 여백 1
        moduleList.add(CommonBlankEntity().apply { moduleBaseInfo = from })

        return moduleList
    }
}
